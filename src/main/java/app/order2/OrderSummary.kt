/*
 * Order list entry; unlike OrderStatusElement, it lacks a delivery description and its elapsed
 * flag is nullable.
 */
package app.order2

import java.time.LocalDateTime

data class OrderSummary(
    val orderId: String,
    val orderDate: LocalDateTime,
    val status: ShipmentStatus,
    val isDeliveryTimeElapsed: Boolean?,
    val deliveryInformation: DeliveryInformation?,
    val productList: ArrayList<OrderProduct2>,
    val faq: List<OrderFaqItem>?,
)
