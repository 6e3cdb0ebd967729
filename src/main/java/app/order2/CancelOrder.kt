package app.order2

import errorhandling.ErrorHandler

/**
 * Bundles the repository and error handler that CancelOrderInvoke draws on.
 */
class CancelOrder(val repository: OrderRepository, val errorHandler: ErrorHandler) {

    /** Cancels the order [orderId]; a failure reaches the caller. */
    suspend operator fun invoke(orderId: String) = CancelOrderInvoke(this, orderId)()

    /** The same as [invoke], under the name the cancel dialog calls it by. */
    suspend fun cancelOrder(orderId: String) = invoke(orderId)
}
