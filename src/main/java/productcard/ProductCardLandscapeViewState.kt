/*
 * Holds the data shown on a landscape product card and can be passed through a Parcel. It has
 * hand-written equals, hashCode and toString over all seven properties. writeToParcel and
 * ParcelCreator.createFromParcel must keep the same order: id, title, image URL, review model,
 * then flagged sales price, availability state and quantity. Changing one side without the other
 * makes every later field be read from the wrong position.
 */
package productcard

import android.os.Parcel
import android.os.Parcelable
import app.common.util.ParcelSerializerFactory
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfoModel
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceViewState
import eu.telmetix.designsystem.components.availabilitystate.AvailabilityState

class ProductCardLandscapeViewState(
    val id: String,
    val title: String,
    val primaryImageUrl: String?,
    val reviewRatingViewState: ReviewInfoModel?,
    val salesPriceViewState: SalesPriceViewState?,
    val availabilityStateViewState: AvailabilityState.ViewState?,
    val quantity: Int?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCardLandscapeViewState> = ParcelCreator()
    }

    /**
     * Compares every property, matching what a data class would generate.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductCardLandscapeViewState) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (primaryImageUrl != other.primaryImageUrl) return false
        if (reviewRatingViewState != other.reviewRatingViewState) return false
        if (salesPriceViewState != other.salesPriceViewState) return false
        if (availabilityStateViewState != other.availabilityStateViewState) return false
        if (quantity != other.quantity) return false

        return true
    }

    /**
     * Combines the same seven properties as equals with the 31 multiplier, and a null property
     * contributes 0. This keeps equal objects at equal hash codes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (primaryImageUrl?.hashCode() ?: 0)
        result = 31 * result + (reviewRatingViewState?.hashCode() ?: 0)
        result = 31 * result + (salesPriceViewState?.hashCode() ?: 0)
        result = 31 * result + (availabilityStateViewState?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        return result
    }

    private class ParcelCreator : Parcelable.Creator<ProductCardLandscapeViewState> {
        /**
         * id and title use !!, so a null string in the parcel throws. For each nullable state, a
         * flag of 0 means absent and any other value means present. Quantity is read as a flag
         * followed by the int.
         */
        override fun createFromParcel(parcel: Parcel) =
            ProductCardLandscapeViewState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable(ProductCardLandscapeViewState::class.java.classLoader),
                if (parcel.readInt() == 0) null else SalesPriceViewState.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else AvailabilityState.ViewState.CREATOR.createFromParcel(
                    parcel
                ),

                if (parcel.readInt() == 0) null else parcel.readInt()
            )

        /**
         * Android uses the returned array, sized as requested and filled with nulls, when reading
         * arrays of this type.
         */
        override fun newArray(size: Int) = arrayOfNulls<ProductCardLandscapeViewState?>(size)
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(primaryImageUrl)
        // writeParcelable records the concrete class, which is why the reader passes a class
        // loader to readParcelable.
        dest.writeParcelable(reviewRatingViewState, flags)

        // Nullable values are preceded by a presence flag (0 = absent, 1 = present)
        salesPriceViewState?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // Uses the same presence-flag layout as the sales price above.
        if (availabilityStateViewState == null) dest.writeInt(0) else {
            dest.writeInt(1)
            availabilityStateViewState.writeToParcel(dest, flags)
        }

        // The reader expects the flag 1 followed by the quantity, so writeIntPair's output must
        // match that layout.
        if (quantity == null) dest.writeInt(0) else
            ParcelSerializerFactory.writeIntPair(dest, 1, quantity)
    }

    override fun toString(): String {
        return "ProductCardLandscapeViewState(id=$id, title=$title, primaryImageUrl=$primaryImageUrl, reviewRatingViewState=$reviewRatingViewState, salesPriceViewState=$salesPriceViewState, availabilityStateViewState=$availabilityStateViewState, quantity=$quantity)"
    }
}
