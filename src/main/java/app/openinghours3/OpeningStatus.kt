package app.openinghours3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether a store is open now: until closingTime, or closed until the next opening day and time
 * when these are known.
 */
sealed interface OpeningStatus : Parcelable {
    @Parcelize
    data class OpenNow(val closingTime: String) : OpeningStatus

    @Parcelize
    data class ClosedNow(val nextOpeningDay: String?, val nextOpeningTime: String?) : OpeningStatus
}
