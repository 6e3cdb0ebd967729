package app.orders

import app.auth.AuthorizationHeaderProvider
import app.auth.HeaderValue
import app.errors.DataErrorHandler
import app.order2.LatestOrder
import app.order2.Order
import app.order2.OrderStatusElement
import app.order2.OrderSummary
import app.order2.OrdersResult
import app.order2.ProductArticle
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import option.None
import option.Some
import javax.inject.Provider
import r8.Option
import retrofit2.HttpException

/**
 * The customer's orders at the mobile API (me/orders, [OrderApi]), under the name that
 * [GetOrdersCoroutine] gives it: its pages of orders, one order and the cancelling of one, as the
 * signed-in customer (the header provider's Authorization header). The order status elements, the
 * summaries and the product articles are asked by other versions of the screens only, which the
 * build does not hold; this repository has no source for them.
 */
class OrderRepository(
    val orderApi: OrderApi,
    headerProvider: AuthorizationHeaderProvider,
    val errorHandler: DataErrorHandler,
) : app.order2.OrderRepository {

    val authProvider: Provider<Option<HeaderValue>> = Provider { headerProvider.getAuthorizationHeader() }

    override suspend fun getOrders(page: Int): OrdersResult = when (val result = GetOrdersCoroutine(this, page)()) {
        is Resource.Success -> result.data
        is Resource.Error -> throw result.error
    }

    /** One order with its addresses and costs (the order detail). */
    suspend fun getOrder(orderId: String): Order = orderApi.getOrder(authorization(), orderId).mapToDomain()

    /** A refused cancel (the server's error status) reaches the caller as its HTTP error. */
    override suspend fun cancelOrder(orderId: String) {
        val response = orderApi.deleteOrder(authorization(), orderId)
        if (!response.isSuccessful) throw HttpException(response)
    }

    private fun authorization(): String = when (val header = authProvider.get()) {
        is Some -> header.value.value
        is None -> throw ErrorEntity.UnauthenticatedUserError
    }

    override suspend fun getLatestOrder(): LatestOrder = throw UnsupportedOperationException(NO_SOURCE)

    override suspend fun getOrderSummary(): ArrayList<OrderSummary> = throw UnsupportedOperationException(NO_SOURCE)

    override suspend fun getOrderStatus(orderId: String): OrderStatusElement = throw UnsupportedOperationException(NO_SOURCE)

    override suspend fun getDeliveryInfo(orderId: String): OrderStatusElement = throw UnsupportedOperationException(NO_SOURCE)

    override suspend fun saveOrderProducts(order: ArrayList<OrderSummary>) = throw UnsupportedOperationException(NO_SOURCE)

    override suspend fun getProductArticle(productId: String): ProductArticle? = throw UnsupportedOperationException(NO_SOURCE)

    private companion object {
        const val NO_SOURCE = "The orders' REST repository holds no source for this"
    }
}
