/*
 * Lists midnight on every day of the month given by a TimePeriod.Days, sized by the month's length
 * in the ISO calendar.
 */
package app.timeslots

import app.content.model.SuspendFunction
import zendedex.TimePeriod
import java.time.LocalDateTime
import java.time.chrono.IsoChronology

class GetMonthDaysUseCase : SuspendFunction<TimePeriod.Days, List<LocalDateTime>> {
    companion object {
        fun getMonthDays(param: TimePeriod.Days): List<LocalDateTime> {
            val ym = LocalDateTime.of(param.year, param.month, 1, 0, 0)
            // Month.length needs the leap-year flag, so February 2024 gives 29 entries and
            // February 2023 gives 28.
            val daysInMonth = ym.month.length(IsoChronology.INSTANCE.isLeapYear(ym.year.toLong()))
            return (1..daysInMonth).map { day -> ym.withDayOfMonth(day) }
        }
    }

    override fun invoke(input: TimePeriod.Days) = getMonthDays(input)
}
