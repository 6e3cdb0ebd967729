/*
 * Holds one delivery offer; cutoff, first date and free-delivery flag may be null.
 */
package app.delivery3

import java.time.LocalDateTime

data class DeliveryProposition(
    val canOfferNextDayDelivery: Boolean,
    val cutoffTime: LocalDateTime?,
    val firstPossibleDeliveryDate: LocalDateTime?,
    val hasFreeDelivery: Boolean?,
    val hasRestrictions: Boolean
)
