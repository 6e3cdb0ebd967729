/*
 * Carries one name/value string pair as a navigation argument, written to and read back from a
 * Parcel in the same order.
 */
package eu.telmetix.shop.feedback.ui.screen.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FeedbackBottomSheetExtraValueNavArgument(val name: String, val value: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackBottomSheetExtraValueNavArgument> {
            // Reads name then value, matching writeToParcel; the !! would throw on a null string,
            // which the non-null properties never write.
            override fun createFromParcel(parcel: Parcel) =
                FeedbackBottomSheetExtraValueNavArgument(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<FeedbackBottomSheetExtraValueNavArgument?>(size)
        }
    }
}
