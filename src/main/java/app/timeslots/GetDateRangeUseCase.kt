/*
 * Turns a TimePeriod into its list of timestamps by dispatching on the subtype to the day, month
 * or hour companion function. Because the when is an expression, a new TimePeriod subtype needs
 * its own branch here to compile.
 */
package app.timeslots

import app.content.model.SuspendFunction
import zendedex.TimePeriod
import java.time.LocalDateTime

class GetDateRangeUseCase(
    private val getMonthDaysUseCase: GetMonthDaysUseCase,
    private val getMonthsUseCase: GetMonthsUseCase,
    private val getDayHoursUseCase: GetDayHoursUseCase
) : SuspendFunction<TimePeriod, List<LocalDateTime>> {
    override fun invoke(input: TimePeriod): List<LocalDateTime> = when (input) {
        is TimePeriod.Days -> GetMonthDaysUseCase.getMonthDays(input)
        is TimePeriod.Months -> GetMonthsUseCase.getMonths(input)
        is TimePeriod.Hours -> GetDayHoursUseCase.getDayHours(input)
    }
}
