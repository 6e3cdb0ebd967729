/*
 * Round-trips a ProductComparisonGalleryViewState through an Android Parcel under Robolectric. It
 * checks that the copy read back equals the original, including a url and a resource entry in its
 * colour alternatives.
 */
package app.article.block

import android.os.Parcel
import app.result2.ResourceOrUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductComparisonGalleryViewStateTest {

    @Test
    fun theGalleryComesBackFromItsParcelWithItsColourAlternativesInOrder() {
        val state = ProductComparisonGalleryViewState(
            image = ResourceOrUrl.UrlRef("https://img/front.png"),
            comparisonColor = "black",
            colorAlternatives = arrayListOf(ResourceOrUrl.UrlRef("https://img/white.png"), ResourceOrUrl.ResourceRef(7)),
        )
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Rewinds to the start so that CREATOR reads from the first byte written.
        parcel.setDataPosition(0)

        assertEquals(state, ProductComparisonGalleryViewState.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
