/*
 * Carries four contact strings and makes them Parcelable by hand: writeToParcel writes the fields
 * in a fixed order, and CREATOR rebuilds the object by reading them back in that same order.
 */
package eu.telmetix.shop.presentation.product.insurance.insurancepackage.altavan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VelraVoAltavanViewState(
    val address: String,
    val telephone: String,
    val email: String,
    val websiteUrl: String,
) : Parcelable {
    class ViewStateCreator : Parcelable.Creator<VelraVoAltavanViewState> {
        /**
         * Reads must match writeToParcel's order field for field; a null string in the parcel
         * throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel) = VelraVoAltavanViewState(
            address = parcel.readString()!!,
            telephone = parcel.readString()!!,
            email = parcel.readString()!!,
            websiteUrl = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<VelraVoAltavanViewState>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.address)
        parcel.writeString(this.telephone)
        parcel.writeString(this.email)
        parcel.writeString(this.websiteUrl)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VelraVoAltavanViewState> = ViewStateCreator()
    }
}
