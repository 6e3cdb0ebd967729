package app.order.domain

import app.order2.Order
import app.orders.OrderRepository

/** One of the signed-in customer's orders by its id (the order detail's), from the orders' server. */
class GetOrderUseCase(private val repository: OrderRepository) {
    suspend operator fun invoke(orderId: String): Order = repository.getOrder(orderId)
}
