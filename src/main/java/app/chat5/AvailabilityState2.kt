/*
 * Availability is either Defined, holding an id and a date-time, or Undefined.
 */
package app.chat5

import java.time.LocalDateTime

sealed interface AvailabilityState2 {
    data class Defined(val id: String, val dateTime: LocalDateTime): AvailabilityState2
    data object Undefined: AvailabilityState2
}
