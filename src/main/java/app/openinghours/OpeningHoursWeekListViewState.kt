/*
 * Wraps an opening-hours list with strings for the start and end of the week and parcels them in
 * that order, the list through writeParcelable.
 */
package app.openinghours

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.openinghours3.OpeningHoursListViewState

data class OpeningHoursWeekListViewState(
    val openingHoursViewState: OpeningHoursListViewState,
    val startOfWeek: String,
    val endOfWeek: String,
) : Parcelable {
    companion object CREATOR : Creator<OpeningHoursWeekListViewState> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            OpeningHoursWeekListViewState(
                readParcelable(OpeningHoursWeekListViewState::class.java.classLoader)!!,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OpeningHoursWeekListViewState>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(openingHoursViewState, flags)
            writeString(startOfWeek)
            writeString(endOfWeek)
        }
    }
}
