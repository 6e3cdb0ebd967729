/*
 * Aggregates the view states the product screen renders and parcels them as one flat sequence.
 * Nested states that have their own creators are written inline. Other Parcelables go through
 * writeParcelable and are read back with this class's class loader. Nullable values without a
 * parcelable wrapper carry a 0/1 presence int.
 */
package app.product.viewstate

import android.os.Parcel
import android.os.Parcelable
import app.energylabel.DeliveryState
import app.tradein4.TradeInResult
import app.ui.state2.TextViewState
import eu.telmetix.designsystem.components.availabilitystate.AvailabilityState
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLinkViewState
import imagegallery.ProductImageGalleryViewState
import preorder.PreOrderState

data class ProductScreenViewState(
    val deliveryPropositionViewState: PostalCodeCheckViewState?,
    val availabilityState: AvailabilityState.ViewState,
    val energyLabelViewState: DeliveryState?,
    val productImageGalleryViewState: ProductImageGalleryViewState,

    val productTypeImageUrl: String,

    val productExpectedReleaseDate: TextViewState?,
    val productPreOrderText: PreOrderState?,
    val noticeWithLinkViewState: NoticeWithLinkViewState?,
    val deviceUpgradeNoticeViewState: TradeInResult?,
    val isChargerIncluded: Boolean?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in the same
     * positional order. Adding or reordering a field means editing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks the value as absent. A 1 is followed by the postal-code-check fields written
        // inline.
        if (deliveryPropositionViewState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryPropositionViewState.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(availabilityState, flags)
        parcel.writeParcelable(energyLabelViewState, flags)
        // This value is non-null and written inline without class info, so the reader must call
        // ProductImageGalleryViewState.CREATOR at this position.
        productImageGalleryViewState.writeToParcel(parcel, flags)
        parcel.writeString(productTypeImageUrl)
        parcel.writeParcelable(productExpectedReleaseDate, flags)
        parcel.writeParcelable(productPreOrderText, flags)
        parcel.writeParcelable(noticeWithLinkViewState, flags)
        parcel.writeParcelable(deviceUpgradeNoticeViewState, flags)

        // For example, true writes 1,1, false writes 1,0 and null writes only 0.
        val chargerState = isChargerIncluded
        if (chargerState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (chargerState == true) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductScreenViewState> {
        /**
         * Availability state and image URL are asserted with !!, so a parcel where either reads
         * back as null throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ProductScreenViewState {
            return ProductScreenViewState(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Consumes the postal code and proposition fields that follow the 1 flag.
                    PostalCodeCheckViewState.CREATOR.createFromParcel(parcel)
                },
                parcel.readParcelable<AvailabilityState.ViewState>(ProductScreenViewState::class.java.classLoader)!!,
                parcel.readParcelable(ProductScreenViewState::class.java.classLoader),
                ProductImageGalleryViewState.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readParcelable(ProductScreenViewState::class.java.classLoader),
                parcel.readParcelable(ProductScreenViewState::class.java.classLoader),
                parcel.readParcelable(ProductScreenViewState::class.java.classLoader),
                parcel.readParcelable(ProductScreenViewState::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The second int decodes the charger flag, where any non-zero value means
                    // true.
                    parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<ProductScreenViewState?> {
            return arrayOfNulls(size)
        }
    }
}
