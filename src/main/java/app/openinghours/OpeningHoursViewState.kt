/*
 * Groups today's opening status, the next opening hours and optional lists for this week and next
 * week, and parcels them in that order. The first two go through writeParcelable, which records
 * each object's class so readParcelable can rebuild it with the given class loader. The two week
 * lists are written inline behind a 0 or 1 marker and rebuilt through
 * OpeningHoursWeekListViewState's creator.
 */
package app.openinghours

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.openinghours3.OpeningHoursListViewState
import app.openinghours3.OpeningStatus

data class OpeningHoursViewState(
    val todayOpeningHoursStatus: OpeningStatus?,
    val nextOpeningHours: OpeningHoursListViewState?,
    val thisWeekOpeningHours: OpeningHoursWeekListViewState?,
    val nextWeekOpeningHours: OpeningHoursWeekListViewState?,
) : Parcelable {
    companion object CREATOR : Creator<OpeningHoursViewState> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            OpeningHoursViewState(
                readParcelable(OpeningHoursViewState::class.java.classLoader),
                readParcelable(OpeningHoursViewState::class.java.classLoader),
                when (readInt()) {
                    // A 0 marker means the week list was null and nothing follows for it; any
                    // other value means its fields come next.
                    0 -> null
                    else -> OpeningHoursWeekListViewState.CREATOR.createFromParcel(this)
                },
                when (readInt()) {
                    0 -> null
                    else -> OpeningHoursWeekListViewState.CREATOR.createFromParcel(this)
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OpeningHoursViewState>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(todayOpeningHoursStatus, flags)
            writeParcelable(nextOpeningHours, flags)
            when (thisWeekOpeningHours) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    thisWeekOpeningHours.writeToParcel(this, flags)
                }
            }
            when (nextWeekOpeningHours) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    nextWeekOpeningHours.writeToParcel(this, flags)
                }
            }
        }
    }
}
