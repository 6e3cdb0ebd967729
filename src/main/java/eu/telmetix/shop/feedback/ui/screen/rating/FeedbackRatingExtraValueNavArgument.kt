/*
 * Carries one name and value pair as a navigation argument, written to and read from a Parcel by
 * hand.
 */
package eu.telmetix.shop.feedback.ui.screen.rating

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FeedbackRatingExtraValueNavArgument(
    val name: String,
    val value: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads back in this same order, name then value, so both must change
        // together.
        with(dest) {
            writeString(name)
            writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedbackRatingExtraValueNavArgument> {
        override fun createFromParcel(parcel: Parcel): FeedbackRatingExtraValueNavArgument =
            FeedbackRatingExtraValueNavArgument(
                name = parcel.readString()!!,
                value = parcel.readString()!!
            )

        /**
         * Gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<FeedbackRatingExtraValueNavArgument?> = arrayOfNulls(size)
    }
}
