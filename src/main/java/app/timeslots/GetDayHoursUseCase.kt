/*
 * Lists the 24 hour starts of the calendar day given by a TimePeriod.Hours as LocalDateTime
 * values.
 */
package app.timeslots

import app.content.model.SuspendFunction
import zendedex.TimePeriod
import java.time.LocalDate
import java.time.LocalDateTime

class GetDayHoursUseCase : SuspendFunction<TimePeriod.Hours, List<LocalDateTime>> {
    companion object {
        fun getDayHours(input: TimePeriod.Hours): List<LocalDateTime> {
            // An impossible date such as 30 February makes LocalDate.of throw DateTimeException.
            val date = LocalDate.of(input.year, input.month, input.dayOfMonth)
            // For 2024-03-10 this gives 2024-03-10T00:00 through 2024-03-10T23:00. LocalDateTime
            // has no zone, so daylight-saving changes never alter the count.
            return (0 until 24).map { i ->
                if (i == 24) {
                    date.atTime(0, 0, 0, 0)
                        .plusDays(1)
                } else {
                    date.atTime(i, 0, 0, 0)
                }
            }
        }
    }

    override fun invoke(input: TimePeriod.Hours) = getDayHours(input)
}
