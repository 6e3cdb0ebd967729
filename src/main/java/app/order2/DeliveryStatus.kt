/*
 * Five named delivery states, UNKNOWN among them, kept separate from ShipmentStatus.
 */
package app.order2

enum class DeliveryStatus {
    IN_PROGRESS,
    CANCELED,
    DELIVERED,
    PICKUP_WAITING,
    UNKNOWN,
}
