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

/** The order status element under the name that the order and the home screen give it. */
typealias OrderStatusElement2 = OrderStatusElement

/** The latest order's status element: the first that the customer's order status elements list. */
typealias LatestOrder = OrderStatusElement
