package app.orders

import app.auth.AuthorizationHeaderProvider
import app.auth.HeaderValue
import app.errors.DataErrorHandler
import app.order2.LatestOrder
import app.order2.Order
import app.order2.OrderStatusElement
import app.order2.OrderSummary
import accessory.query.GetOrderSummaryListQuery
import app.graphql.OrderSummaryStatus
import app.graphql.ShipmentMethodType
import app.order2.DeliveryInformation
import app.order2.OrderFaqItem
import app.order2.OrderProduct
import app.order2.ShipmentStatus
import app.product.graphql.OrderSummaryData
import com.apollographql.apollo3.api.ApolloResponse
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
 * signed-in customer (the header provider's Authorization header); the order summaries (the
 * customer's pick-up orders) at the GraphQL server ([content]). The order status elements and the
 * product articles are asked by other versions of the screens only, which the build does not hold;
 * this repository has no source for them.
 */
class OrderRepository(
    val orderApi: OrderApi,
    headerProvider: AuthorizationHeaderProvider,
    val errorHandler: DataErrorHandler,
    val content: OrderSummarySource,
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

    /**
     * The customer's pick-up orders of the last days, from the GraphQL server
     * ([GetPickUpOrdersCoroutine]); an error answer reaches the caller thrown.
     */
    override suspend fun getOrderSummary(): ArrayList<OrderSummary> {
        @Suppress("UNCHECKED_CAST")
        val response = GetPickUpOrdersCoroutine(this)() as ApolloResponse<GetOrderSummaryListQuery.Data>
        val edges = response.dataAssertNoErrors.me?.orderSummaries?.edges.orEmpty()
        return edges.mapNotNullTo(ArrayList()) { edge -> edge.node?.orderSummaryData?.toOrderSummary() }
    }

    override suspend fun getOrderStatus(orderId: String): OrderStatusElement = throw UnsupportedOperationException(NO_SOURCE)

    override suspend fun getDeliveryInfo(orderId: String): OrderStatusElement = throw UnsupportedOperationException(NO_SOURCE)

    override suspend fun saveOrderProducts(order: ArrayList<OrderSummary>) = throw UnsupportedOperationException(NO_SOURCE)

    override suspend fun getProductArticle(productId: String): ProductArticle? = throw UnsupportedOperationException(NO_SOURCE)

    private fun OrderSummaryData.toOrderSummary() = OrderSummary(
        orderId = orderId,
        orderDate = orderDate.toLocalDateTime(),
        status = when (status) {
            OrderSummaryStatus.Created -> ShipmentStatus.CREATED
            OrderSummaryStatus.Paid -> ShipmentStatus.PAID
            OrderSummaryStatus.Packed -> ShipmentStatus.PACKING
            OrderSummaryStatus.OutForDelivery -> ShipmentStatus.OUT_FOR_DELIVERY
            OrderSummaryStatus.Delivered -> ShipmentStatus.DELIVERED
            OrderSummaryStatus.Deleted -> ShipmentStatus.DELETED
            OrderSummaryStatus.UNKNOWN__ -> ShipmentStatus.UNKNOWN
        },
        isDeliveryTimeElapsed = isDeliveryTimeElapsed,
        deliveryInformation = deliveryInformation?.let {
            DeliveryInformation(
                deliveryStartDate = it.expectedDeliveryDate?.start?.toLocalDateTime(),
                deliveryEndDate = it.expectedDeliveryDate?.end?.toLocalDateTime(),
                trackAndTraceUrl = it.trackAndTraceUrl?.toString(),
                isOwnDelivery = it.isTelmetixDelivery,
                isShipmentMethodPickup = it.shipmentMethod == ShipmentMethodType.Pickup,
            )
        },
        productList = orderLines.orEmpty().mapNotNullTo(ArrayList()) { line ->
            line?.product?.let {
                OrderProduct(
                    productId = it.id.toString(),
                    productName = it.name,
                    productQuantity = line.quantity ?: 1,
                    productImageUrl = it.primaryImage.productImage.cdnUrl.toString(),
                    productSalesPrice = null,
                    productManualUrl = null,
                )
            }
        },
        faq = faq?.questionAndAnswers?.map { OrderFaqItem(question = it.question, answer = it.htmlAnswer) },
    )

    private companion object {
        const val NO_SOURCE = "The orders' REST repository holds no source for this"
    }
}
