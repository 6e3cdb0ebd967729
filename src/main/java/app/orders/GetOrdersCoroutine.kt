/*
 * Fetches one page of orders with the repository's auth value and returns the mapped result as a
 * Resource, or an error Resource.
 */
package app.orders

import app.order2.OrdersResult
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.data.order.dto.OrdersResponse
import option.None
import option.Some

/**
 * Orders list
 *
 */
class GetOrdersCoroutine(
    private val repository: OrderRepository,
    private val page: Int
) {
    suspend operator fun invoke(): Resource<OrdersResult> = try {

        // A None auth returns from invoke at once with an unknown error, so the orders request is
        // never sent.
        val auth = repository.authProvider.get().let {
            when (it) {
                is None -> return Resource.Error(ErrorEntity.UnknownError(null))
                is Some -> it.value
            }
        }

        val response = repository.orderApi.getOrders(auth.value, page).mapToDomain()

        Resource.Success(response)

    } catch (t: Throwable) {
        // Any failure from the request or the mapping ends here, and the handler's result becomes
        // the return value.
        repository.errorHandler.handle("OrderRepositoryImpl", "getOrders", t, emptyList())
    }
}
