/*
 * Loads a page of orders from the repository by handing a deferred GetOrdersInvokeLambda to
 * errorHandler.handleError, and turns the outcome into a Resource.
 */
package app.order2

import errorhandling.ErrorHandler
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import kotlin.coroutines.cancellation.CancellationException

internal class GetOrdersUseCase(
    val repository: OrderRepository,
    val errorHandler: ErrorHandler
) {
    /**
     * Fetches page [page]; a failure comes back as [Resource.Error], an unknown one wrapped in
     * [ErrorEntity.UnknownError].
     */
    suspend operator fun invoke(page: Int): Resource<OrdersResult> = try {
        Resource.Success(errorHandler.handleError(GetOrdersInvokeLambda(this, page)::invoke))
    } catch (cancellation: CancellationException) {
        // Rethrown so coroutine cancellation still propagates; this branch must come before the
        // general Exception branch.
        throw cancellation
    } catch (error: ErrorEntity) {
        Resource.Error(error)
    } catch (exception: Exception) {
        Resource.Error(ErrorEntity.UnknownError(exception))
    }
}
