/*
 * Wraps the moment a timer ends and parcels it as a Java-serialized ZonedDateTime.
 */
package app.article.block

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.time.ZonedDateTime

data class TimerViewState(
    @JvmField val endDateTime: ZonedDateTime
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(endDateTime)
    }

    companion object CREATOR : Creator<TimerViewState> {
        override fun createFromParcel(parcel: Parcel) =
            TimerViewState(parcel.readSerializable() as ZonedDateTime)

        override fun newArray(size: Int): Array<TimerViewState?> = arrayOfNulls(size)
    }
}
