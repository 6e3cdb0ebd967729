/*
 * Four order states, each holding a display string such as "Paid".
 */
package app.orderstatus

enum class OrderStatus(
    val value: String,
) {
    PAID_STATUS("Paid"),
    PACKED_STATUS("Packed"),
    OUT_FOR_DELIVERY_STATUS("Out for delivery"),
    DELIVERED_STATUS("Delivered"),
}
