/*
 * Holds the image URL, full name and price for a view state, and writes them to a Parcel and reads
 * them back so the state can be passed in a Bundle.
 */
package eu.telmetix.shop.presentation.product.norton

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NortonExplanationViewState(
    val imageUrl: String,
    val fullName: String,
    val price: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(imageUrl)
        writeString(fullName)
        writeString(price)
    }

    class Creator : Parcelable.Creator<NortonExplanationViewState> {
        /**
         * Reads the three strings in the order writeToParcel wrote them; each !! throws if a null
         * string comes back.
         */
        override fun createFromParcel(parcel: Parcel) =
            NortonExplanationViewState(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<NortonExplanationViewState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NortonExplanationViewState> = Creator()
    }
}
