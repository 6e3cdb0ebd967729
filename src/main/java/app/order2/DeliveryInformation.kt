/*
 * Delivery window, tracking link and delivery flags; every field but the pickup flag is nullable.
 */
package app.order2

import java.time.LocalDateTime

data class DeliveryInformation(
    val deliveryStartDate: LocalDateTime?,
    val deliveryEndDate: LocalDateTime?,
    val trackAndTraceUrl: String?,
    val isOwnDelivery: Boolean?,
    val isShipmentMethodPickup: Boolean,
)
