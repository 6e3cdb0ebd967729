package app.product2

import java.time.LocalDate
import java.time.LocalTime

/**
 * Result of a reservation pickup availability check
 *
 * Contains the date and time when the product will be available for pickup at the reservation store.
 */
data class ReservationPickupAvailability(
    val date: LocalDate,
    val time: LocalTime
)
