package app.openinghours3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A store's opening hours as a list of days, in the order they are shown; an emphasized day (today)
 * is drawn in a stronger style.
 */
@Parcelize
data class OpeningHoursListViewState(val openingHours: List<Day>) : Parcelable {

    @Parcelize
    data class Day(
        val dayOfWeek: String,
        val openingHour: OpeningHour,
        val isEmphasized: Boolean,
    ) : Parcelable

    /** Closed all day, or open from openingTime to closingTime (both already formatted). */
    sealed class OpeningHour : Parcelable {
        @Parcelize
        data object Closed : OpeningHour()

        @Parcelize
        data class Open(val openingTime: String, val closingTime: String) : OpeningHour()
    }
}
