/*
 * Pairs a date with a usage value that may be null.
 */
package monthlyusage

import java.time.LocalDate

data class VelviRenPeriod(
    val usage: Double?,
    val date: LocalDate,
)
