package app.order2

import java.time.LocalDateTime

/**
 * Unlike OrderSummary, isDeliveryTimeElapsed here is non-null, while delivery details and faq stay
 * optional.
 */
data class OrderStatusElement(
    val orderId: String,
    val orderDate: LocalDateTime,
    val status: ShipmentStatus,
    val isDeliveryTimeElapsed: Boolean,
    val deliveryInformation: DeliveryInformation?,
    val deliveryDescription: DeliveryDescription?,
    val productList: ArrayList<OrderProduct2>,
    val faq: List<OrderFaqItem>?,
)
