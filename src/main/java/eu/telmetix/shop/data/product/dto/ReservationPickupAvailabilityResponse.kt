/*
 * Holds a pickup availability as read from JSON and converts it into the domain model.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass

import domain.ReservationPickupAvailability

import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class ReservationPickupAvailabilityResponse(
    val date: LocalDateTime,
    val from: LocalDateTime
) {

    /**
     * Keeps only the calendar day of date and only the time of day of from.
     */
    fun mapToDomain(): ReservationPickupAvailability {
        return ReservationPickupAvailability(date.toLocalDate(), from.toLocalTime())
    }
}
