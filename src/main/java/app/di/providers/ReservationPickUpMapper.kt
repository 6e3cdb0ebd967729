/*
 * Privately holds a PickUpAvailabilityMapper and declares no other members.
 */
package app.di.providers

class ReservationPickUpMapper(
        private val reservationPickUpAvailabilityMapper: PickUpAvailabilityMapper
)
