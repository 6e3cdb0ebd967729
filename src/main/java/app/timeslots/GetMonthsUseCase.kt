/*
 * Lists midnight on the first day of each of the twelve months of the year in a TimePeriod.Months.
 */
package app.timeslots

import app.content.model.SuspendFunction
import zendedex.TimePeriod
import java.time.LocalDateTime

class GetMonthsUseCase : SuspendFunction<TimePeriod.Months, List<LocalDateTime>> {
    companion object {
        fun getMonths(input: TimePeriod.Months): List<LocalDateTime> {
            // For 2023 this runs from 2023-01-01T00:00 through 2023-12-01T00:00.
            return (1..12).map { LocalDateTime.of(input.year, it, 1, 0, 0) }
        }
    }

    override fun invoke(input: TimePeriod.Months) = getMonths(input)
}
