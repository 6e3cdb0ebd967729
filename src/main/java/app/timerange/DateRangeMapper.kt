package app.timerange

import app.store.fragment.StoreScheduleFragment
import openinghours.OpeningHours

/**
 * One day of a store's schedule: closed when the schedule says so or a time is missing, else open
 * from its open to its close time.
 */
object DateRangeMapper {

    @JvmField
    val instance: DateRangeMapper = this

    @JvmStatic
    fun mapDateRange(fragment: StoreScheduleFragment): OpeningHours {
        val openTime = fragment.openTime
        val closeTime = fragment.closeTime
        return if (fragment.isClosed || openTime == null || closeTime == null) {
            OpeningHours.Closed(fragment.scheduleDate)
        } else {
            OpeningHours.Opened(fragment.scheduleDate, openTime, closeTime)
        }
    }
}
