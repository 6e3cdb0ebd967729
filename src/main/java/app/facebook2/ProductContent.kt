/*
 * Holds everything one product card displays and flattens it into an Android Parcel. writeToParcel
 * walks the fields in declaration order, and ProductContentCreator.createFromParcel reads them
 * back in exactly that order, because a Parcel is a positional stream with no field names. Each
 * field uses one of three encodings: writeParcelable with a class name, a nested type's own
 * writeToParcel behind a 0/1 flag, or plain ints and strings. Adding, removing or reordering a
 * field means changing both methods in step.
 */
package app.facebook2

import android.os.Parcel
import android.os.Parcelable
import app.highlights.ProductHighlight
import app.result2.ResourceOrUrl
import app.ui.buttonstate.IconButtonViewState
import app.ui.energylabel.EnergyLabelViewState
import app.ui.state2.TextViewState
import app.checkbox.CheckboxState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.parcelableCreator
import app.pricestock.PriceAndStockAvailabilityViewState
import rating.RatingBarData

/**
 * The creator passes all 21 constructor arguments explicitly, so the default values here apply
 * only when the object is built in code, never on restore.
 */
data class ProductContent(
    val id: String,
    val productName: TextViewState,
    val productImageViewData: ResourceOrUrl,
    val primaryPromoIcon: PromoItem? = null,
    val secondaryPromoIcon: PromoItem? = null,
    val ratingBarData: RatingBarData?,
    val ratingCount: TextViewState,
    val energyLabelViewState: EnergyLabelViewState? ,
    val showEnergyLabelSpacer: Boolean = false,
    val promoIconAlignment: PromoIconAlignment = PromoIconAlignment.ABOVE_PRODUCT_IMAGE,
    val priceAndStockAvailabilityViewState: PriceAndStockAvailabilityViewState,
    val coolbluesChoiceTitle: String? = null,
    val productHighlightsViewState: ImmutableList<ProductHighlight>? = null,
    val compareCheckbox: CheckboxState? = null,
    val pickUpInStoresDescription: String? = null,
    val productTypeId: String? = null,
    val hasFreeShipment: Boolean? = null,
    val isSecondChanceProduct: Boolean = false,
    val secondChanceOptionViewState: SecondChanceOptionViewState? = null,
    val addToCardButtonStates: IconButtonViewState.Status = IconButtonViewState.Status.ENABLED,
    val isProductWishListed: Boolean? = null
) : Parcelable {
    // Nullable values that are not written with writeParcelable are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            // writeParcelable stores the concrete class name before the contents, so
            // readParcelable can rebuild the right type; a null value is written as a null class
            // name and read back as null.
            writeParcelable(productName, flags)
            writeParcelable(productImageViewData, flags)
            // The promo icons need no extra flag because writeParcelable already encodes null, and
            // the class name tells the reader which PromoItem variant follows.
            writeParcelable(primaryPromoIcon, flags)
            writeParcelable(secondaryPromoIcon, flags)
            if (ratingBarData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // RatingBarData writes itself inline with no class name, so the reader must call
                // RatingBarData.CREATOR directly rather than readParcelable.
                ratingBarData.writeToParcel(dest, flags)
            }
            writeParcelable(ratingCount, flags)
            if (energyLabelViewState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                energyLabelViewState.writeToParcel(dest, flags)
            }
            // Booleans go out as 1 or 0 and are read back as readInt() != 0.
            writeInt(if (showEnergyLabelSpacer) 1 else 0)
            // Enums are written by constant name and restored with valueOf, which throws
            // IllegalArgumentException for an unknown name, so renaming a constant breaks any
            // parcel still holding the old name.
            writeString(promoIconAlignment.name)
            // This field is non-null and written inline, with no presence flag and no class name;
            // the reader gets the same class's creator through parcelableCreator.
            priceAndStockAvailabilityViewState.writeToParcel(dest, flags)
            writeString(coolbluesChoiceTitle)
            // Layout is flag, then size, then one writeParcelable per element: a two-item list
            // gives 1, 2, item, item, while an empty list gives 1, 0 and is restored as an empty
            // list rather than null.
            if (productHighlightsViewState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(productHighlightsViewState.size)
                for (highlight in productHighlightsViewState) {
                    writeParcelable(highlight, flags)
                }
            }
            writeParcelable(compareCheckbox, flags)
            writeString(pickUpInStoresDescription)
            writeString(productTypeId)
            // The nullable Boolean is kept tri-state: null writes 0, true writes 1 then 1, and
            // false writes 1 then 0.
            if (hasFreeShipment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasFreeShipment) 1 else 0)
            }
            writeInt(if (isSecondChanceProduct) 1 else 0)
            if (secondChanceOptionViewState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                secondChanceOptionViewState.writeToParcel(dest, flags)
            }
            writeString(addToCardButtonStates.name)
            if (isProductWishListed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isProductWishListed) 1 else 0)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductContent> = ProductContentCreator()
    }

    class ProductContentCreator : Parcelable.Creator<ProductContent> {
        override fun createFromParcel(parcel: Parcel): ProductContent {
            // This class loader is passed to every readParcelable so that class names stored in
            // the parcel resolve to the app's own classes.
            val classLoader = ProductContent::class.java.classLoader
            // Required values are asserted with !!, so a null read here throws
            // NullPointerException instead of building a half-filled object.
            val id = parcel.readString()!!
            val productName = parcel.readParcelable<TextViewState>(classLoader)!!
            val productImageViewData = parcel.readParcelable<ResourceOrUrl>(classLoader)!!
            val primaryPromoIcon = parcel.readParcelable<PromoItem>(classLoader)
            val secondaryPromoIcon = parcel.readParcelable<PromoItem>(classLoader)
            // Each int flag is read before its payload; a 0 means no payload follows, so the next
            // read belongs to the next field.
            val ratingBarData = if (parcel.readInt() == 0) null else RatingBarData.CREATOR.createFromParcel(parcel)
            val ratingCount = parcel.readParcelable<TextViewState>(classLoader)!!
            val energyLabelViewState =
                if (parcel.readInt() == 0) null else EnergyLabelViewState.CREATOR.createFromParcel(parcel)
            val showEnergyLabelSpacer = parcel.readInt() != 0
            val promoIconAlignment = PromoIconAlignment.valueOf(parcel.readString()!!)
            val priceAndStockAvailabilityViewState = parcelableCreator<PriceAndStockAvailabilityViewState>().createFromParcel(parcel)
            val coolbluesChoiceTitle = parcel.readString()
            // This rebuilds the list written above, element by element, into an ArrayList presized
            // to the stored count, then converts it to an ImmutableList.
            val productHighlightsViewState = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ProductHighlight>(size)
                for (index in 0 until size) {
                    list.add(parcel.readParcelable(classLoader)!!)
                }
                list.toImmutableList()
            }
            val compareCheckbox = parcel.readParcelable<CheckboxState>(classLoader)
            val pickUpInStoresDescription = parcel.readString()
            val productTypeId = parcel.readString()
            // This mirrors the writer's tri-state layout: a 0 flag yields null without a second
            // read, otherwise the second int decides true or false.
            val hasFreeShipment = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isSecondChanceProduct = parcel.readInt() != 0
            val secondChanceOptionViewState =
                if (parcel.readInt() != 0) SecondChanceOptionViewState.CREATOR.createFromParcel(parcel) else null
            val addToCardButtonStates = IconButtonViewState.Status.valueOf(parcel.readString()!!)
            val isProductWishListed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Arguments are positional and must follow the constructor's declaration order.
            return ProductContent(
                id,
                productName,
                productImageViewData,
                primaryPromoIcon,
                secondaryPromoIcon,
                ratingBarData,
                ratingCount,
                energyLabelViewState,
                showEnergyLabelSpacer,
                promoIconAlignment,
                priceAndStockAvailabilityViewState,
                coolbluesChoiceTitle,
                productHighlightsViewState,
                compareCheckbox,
                pickUpInStoresDescription,
                productTypeId,
                hasFreeShipment,
                isSecondChanceProduct,
                secondChanceOptionViewState,
                addToCardButtonStates,
                isProductWishListed
            )
        }

        /**
         * newArray returns an array filled with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<ProductContent?> = arrayOfNulls(size)
    }
}
