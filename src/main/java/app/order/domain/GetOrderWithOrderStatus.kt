package app.order.domain

import app.order2.Order
import app.order2.OrderRepository
import kotlinx.coroutines.CancellationException

/**
 * The order detail's [execute]: the order with its delivery information where the repository has
 * it (`app/order2/GetOrderWithOrderStatusElementUseCase.kt` is another version's, which loads the
 * order itself); a failed lookup leaves the order as it is.
 */
class GetOrderWithOrderStatus(private val repository: OrderRepository) {

    suspend fun execute(order: Order): Order = try {
        order.copy(orderStatusElement = repository.getDeliveryInfo(order.orderId))
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (exception: Exception) {
        order
    }
}
