/*
 * Screen state that holds a product id and its description, always reports itself as draggable,
 * and is written to and read from a Parcel by hand. writeToParcel and ParcelCreator must keep the
 * same field order: the id string first, then the description as a parcelable.
 */
package eu.telmetix.shop.presentation.product.description

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import eu.telmetix.shop.domain.product.Description

import yp.DraggableScreenState

@Keep
data class ProductDescriptionScreenState(
    val productId: String,
    val description: Description
) : DraggableScreenState, Parcelable {

    override val isDraggable: Boolean
        get() = true

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeParcelable(description, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDescriptionScreenState> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ProductDescriptionScreenState> {
        /**
         * Reads the fields back in the order they were written. The !! turns a null id or
         * description into a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = ProductDescriptionScreenState(
            parcel.readString()!!,
            parcel.readParcelable<Description>(ProductDescriptionScreenState::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<ProductDescriptionScreenState?> = arrayOfNulls(size)
    }
}
