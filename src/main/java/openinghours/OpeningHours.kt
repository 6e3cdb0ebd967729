/*
 * Models one store day as either open, with open and close times, or closed, and both cases share
 * the date.
 */
package openinghours

import java.time.LocalDate
import java.time.LocalTime

sealed interface OpeningHours {
    val date: LocalDate

    data class Opened(
        override val date: LocalDate,
        val openTime: LocalTime,
        val closeTime: LocalTime,
    ) : OpeningHours

    data class Closed(override val date: LocalDate) : OpeningHours
}
