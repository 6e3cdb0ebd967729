/*
 * Round-trips a fully built ProductCardViewState through an Android Parcel under Robolectric and
 * expects an equal object back. The comparison relies on the class's equals, so every field passed
 * here, nested states included, has to survive writing and reading.
 */
package app.productcard

import android.os.Parcel
import app.cart.reactive.ScreenType
import app.energylabel.DeliveryState
import app.promo.viewstate.PromoLabelViewState
import eu.telmetix.shop.presentation.overlay.norririo.NorriRioExplViewState
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import product.NorriRioType
import search.StockStatus
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ProductCardViewStateTest {

    @Test
    fun aCardComesBackFromItsParcelWithEmptyHighlightsFalseShipmentAndItsPromoLabel() {
        // Mixes nulls, an empty persistent list, a BigDecimal, enums and nested view states, so
        // the parcel must carry each kind of value.
        val card = ProductCardViewState(
            "785", BigDecimal("499.99"), StockStatus.ON_STOCK, "Fridge", null, null, null, null, null,
            persistentListOf(), null, null, null, false, null, null,
            DeliveryState(7, "Product sheet", "https://shop/sheet.pdf"), "12", 4, 2, ScreenType.WISHLIST,
            false, true, null, null, null, null, null, null, null, PromoLabelViewState("-10%"), null,
            NorriRioExplViewState("785", "Fridges", null, null, listOf("Quiet"), "fridges", null, NorriRioType.GREEN),
        )
        // obtain takes a Parcel from the pool, and recycle below returns it.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(card, 0)
        // Rewinds to the start so reading begins where writing began.
        parcel.setDataPosition(0)

        // The class loader is passed so the nested Parcelable types can be resolved when reading.
        assertEquals(card, parcel.readParcelable<ProductCardViewState>(ProductCardViewState::class.java.classLoader))
        parcel.recycle()
    }
}
