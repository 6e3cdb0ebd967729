package app.facebook2

import android.os.Parcel
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import app.ui.state2.TextViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromoItemTest {

    /**
     * Round-trips PromoItem subtypes through a Parcel with writeParcelable and readParcelable,
     * which record the concrete class so that reading picks the matching subtype. The first test
     * covers a label wrapping fact-slogan data. The second writes two different kinds one after
     * the other and reads them back in the same order.
     */
    @Test
    fun theChoiceLabelComesBackFromItsParcelWithItsFactSlogan() {
        val label: PromoItem = PromoItem.CoolbluesChoiceLabel(
            FactSloganData(TextViewState.StringState("Tested"), TextViewState.StringState("by us"), FactSloganSize.MEDIUM),
        )
        val parcel = Parcel.obtain()
        // writeParcelable writes the concrete class name before the fields, which is what lets
        // readParcelable rebuild the right subtype.
        parcel.writeParcelable(label, 0)
        parcel.setDataPosition(0)

        // The class loader passed here must be able to load the concrete PromoItem classes named
        // in the parcel.
        assertEquals(label, parcel.readParcelable<PromoItem>(PromoItem::class.java.classLoader))
        parcel.recycle()
    }

    @Test
    fun eachItemKindIsReadBackAsItsOwnKind() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(PromoItem.PromoIcon("https://img/icon.png"), 0)
        parcel.writeParcelable(PromoItem.PromoLabel("New"), 0)
        parcel.setDataPosition(0)

        // Items are read in the order they were written, so the icon must come back before the
        // label.
        assertEquals(PromoItem.PromoIcon("https://img/icon.png"), parcel.readParcelable<PromoItem>(PromoItem::class.java.classLoader))
        assertEquals(PromoItem.PromoLabel("New"), parcel.readParcelable<PromoItem>(PromoItem::class.java.classLoader))
        parcel.recycle()
    }
}
