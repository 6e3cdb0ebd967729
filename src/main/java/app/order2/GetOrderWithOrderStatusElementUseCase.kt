/*
 * Loads an order by id, then tries to attach its delivery info as orderStatusElement. The fetch is
 * wrapped twice, with GetOrderUseCase's errorHandler inside this class's own, and the delivery
 * lookup uses the fetched order's id, so it must come after the load.
 */
package app.order2

import errorhandling.ErrorHandler
import app.usecase.SuspendUseCase
import eu.telmetix.shop.common.Result

internal class GetOrderWithOrderStatusElementUseCase(
    private val repository: OrderRepository,
    private val getOrderUseCase: GetOrderUseCase,
    private val errorHandler: ErrorHandler
) : SuspendUseCase<String, Order> {

    override suspend operator fun invoke(orderId: String): Order {
        val order =
            errorHandler.handleErrorFlow {
                (getOrderUseCase.errorHandler as ErrorHandler).handleErrorFlow(
                    GetOrderInvokeLambda(getOrderUseCase, orderId)::invoke
                )
            }
        val deliveryInfo = errorHandler.runSafely { repository.getDeliveryInfo(order.orderId) }
        // Any result other than Success returns the order as it was loaded.
        return if (deliveryInfo is Result.Success) {
            order.copy(orderStatusElement = deliveryInfo.value)
        } else {
            order
        }
    }
}
