/*
 * Carries one product's header data and parcels it by hand: writeToParcel writes the identifier,
 * name, image state and selection flag, and the creator reads them back in the same order.
 */
package eu.telmetix.shop.presentation.product.specifications.composed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import product.image.ProductImageViewState

@Keep
data class TelveVexHeaderViewState(
    val productId: String,
    val productName: String,
    val productImageViewState: ProductImageViewState,
    val isSelected: Boolean
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TelveVexHeaderViewState> = object : Parcelable.Creator<TelveVexHeaderViewState> {

            override fun createFromParcel(source: Parcel): TelveVexHeaderViewState {
                // Reads follow the write order exactly. A null string comes back empty, and a null
                // image throws because of the non-null assertion.
                return TelveVexHeaderViewState(
                    source.readString().orEmpty(),
                    source.readString().orEmpty(),
                    source.readParcelable<ProductImageViewState>(TelveVexHeaderViewState::class.java.classLoader)!!,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TelveVexHeaderViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeParcelable(productImageViewState, flags)
        // The flag travels as an int: true writes 1 and false writes 0, and any nonzero value
        // reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
