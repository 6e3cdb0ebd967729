/*
 * Period at hour, day or month granularity, each carrying only the date fields it needs.
 */
package zendedex

import java.time.Month

sealed interface TimePeriod {
    val year: Int

    data class Hours(override val year: Int, val month: Month, val dayOfMonth: Int) : TimePeriod
    data class Days(override val year: Int, val month: Month) : TimePeriod
    data class Months(override val year: Int) : TimePeriod
}
