/*
 * Checks that a wish list read from JSON with the Moshi adapter can be parcelled and read back as
 * an equal value, and written back to the same JSON. It also checks that JSON without the product
 * ids is rejected.
 */
package eu.telmetix.shop.common.domain

import android.os.Parcel
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyWishListTest {
    private val adapter = Moshi.Builder().build().adapter(MyWishList::class.java)

    @Test
    fun wishListReadFromJsonSurvivesAParcel() {
        val list = adapter.fromJson("""{"owner":"anna","productIds":["1","2"]}""")!!

        val parcel = Parcel.obtain()
        list.writeToParcel(parcel, 0)
        // The parcel is rewound so the creator reads from the start of what was written.
        parcel.setDataPosition(0)

        assertEquals(MyWishList("anna", listOf("1", "2")), MyWishList.CREATOR.createFromParcel(parcel))
        assertEquals("""{"owner":"anna","productIds":["1","2"]}""", adapter.toJson(list))
    }

    /**
     * productIds is required: its absence makes the adapter throw JsonDataException instead of
     * producing a null or empty list.
     */
    @Test(expected = JsonDataException::class)
    fun wishListWithoutProductIdsIsRejected() {
        adapter.fromJson("""{"owner":"anna"}""")
    }
}
