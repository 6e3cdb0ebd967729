/*
 * Writes a horizontal product card to a Parcel, reads it back through its CREATOR, and checks that
 * both are equal and that nothing is left unread. The card mixes a null energy label, true and
 * false flags, a price with a null second value and a one-item highlight list, so both null and
 * non-null branches of the parcel code run.
 */
package app.facebook2

import android.os.Parcel
import app.checkbox.CheckboxState
import app.compose3.AvailabilityState2
import app.highlights.ProductHighlight
import app.pricestock.PriceAndStockAvailabilityViewState
import app.result2.ResourceOrUrl
import app.ui.state2.TextViewState
import eu.telmetix.composedesignsystem.composables.price.PriceViewState
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rating.RatingBarData

@RunWith(RobolectricTestRunner::class)
class ProductCardTest {

    @Test
    fun aCardComesBackFromItsParcelWithEveryFlaggedField() {
        val card = ProductCard.HorizontalProductCard(
            ProductContent(
                id = "812345",
                productName = TextViewState.StringState("Kettle"),
                productImageViewData = ResourceOrUrl.UrlRef("https://img/kettle.png"),
                ratingBarData = RatingBarData(4.5),
                ratingCount = TextViewState.StringState("12"),
                energyLabelViewState = null,
                priceAndStockAvailabilityViewState = PriceAndStockAvailabilityViewState(
                    priceViewState = PriceViewState.Buying("29,99", null),
                    stockAvailabilityViewState = AvailabilityState2.OnStock,
                ),
                productHighlightsViewState = persistentListOf(ProductHighlight("1.7 litres")),
                compareCheckbox = CheckboxState.ENABLED_CHECKED,
                hasFreeShipment = false,
                isProductWishListed = true,
            ),
        )
        // Parcel here is Robolectric's implementation, which is why the test runs under
        // RobolectricTestRunner.
        val parcel = Parcel.obtain()
        card.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so it is reset to the start before
        // reading.
        parcel.setDataPosition(0)

        assertEquals(card, ProductCard.HorizontalProductCard.CREATOR.createFromParcel(parcel))
        // Zero bytes left means the reader consumed exactly what the writer wrote; a field written
        // but never read would leave bytes over.
        assertEquals(0, parcel.dataAvail())
        // recycle returns the parcel to the platform pool once the test is done with it.
        parcel.recycle()
    }
}
