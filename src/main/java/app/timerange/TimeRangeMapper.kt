package app.timerange

import app.store.fragment.OpeningHoursFragment
import java.time.LocalDate
import openinghours.OpeningHours

/**
 * A store's opening hours for today, from the GraphQL time frame: open when both times are given,
 * closed on the frame's date otherwise. Without a time frame the store counts as closed today.
 */
object TimeRangeMapper {

    @JvmField
    val instance: TimeRangeMapper = this

    @JvmStatic
    fun mapTimeRange(fragment: OpeningHoursFragment?): OpeningHours {
        fragment ?: return OpeningHours.Closed(LocalDate.now())
        val openTime = fragment.openTime
        val closeTime = fragment.closeTime
        return if (openTime != null && closeTime != null) {
            OpeningHours.Opened(fragment.scheduleDate, openTime, closeTime)
        } else {
            OpeningHours.Closed(fragment.scheduleDate)
        }
    }
}
