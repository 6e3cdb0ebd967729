/*
 * Seven shipment states of an order, kept apart from DeliveryStatus.
 */
package app.order2

enum class ShipmentStatus{
    CREATED,
    DELETED,
    DELIVERED,
    OUT_FOR_DELIVERY,
    PACKING,
    PAID,
    UNKNOWN,
}
