/*
 * Wraps a single Double rating as a Parcelable. writeToParcel stores it with writeDouble, and
 * CREATOR restores it with readDouble, which is the parcel's only field.
 */
package rating

import android.os.Parcel
import android.os.Parcelable

data class RatingBarData(val rating: Double) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(rating)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingBarData> = object : Parcelable.Creator<RatingBarData> {
            override fun createFromParcel(parcel: Parcel): RatingBarData {
                return RatingBarData(parcel.readDouble())
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<RatingBarData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
