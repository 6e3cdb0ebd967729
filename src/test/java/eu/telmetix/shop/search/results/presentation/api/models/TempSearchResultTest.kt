/*
 * Checks that a `TempSearchResult` whose third argument is null comes back from a Parcel equal to
 * the one written.
 */
package eu.telmetix.shop.search.results.presentation.api.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TempSearchResultTest {
    @Test
    fun aLastPageComesBackFromItsParcelWithoutANextPage() {
        val result = TempSearchResult(emptyList(), 12, null, emptyList(), true, listOf("televisions"))
        val parcel = Parcel.obtain()
        result.writeToParcel(parcel, 0)
        // Rewinds to the start so the creator reads what was just written.
        parcel.setDataPosition(0)

        assertEquals(result, TempSearchResult.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
