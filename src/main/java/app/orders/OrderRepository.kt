package app.orders

import app.auth.AuthorizationHeaderProvider
import app.auth.HeaderValue
import app.errors.DataErrorHandler
import app.order2.LatestOrder
import app.order2.Order
import app.order2.OrderStatusElement
import app.order2.OrderSummary
import accessory.query.GetOrderStatusElementQuery
import accessory.query.GetOrderSummaryListQuery
import app.graphql.OrderSummaryStatus
import app.graphql.ShipmentMethodType
import app.order2.DeliveryInformation
import app.order2.OrderFaqItem
import app.order2.OrderProduct
import app.order2.ShipmentStatus
import app.product.graphql.OrderStatusElement2
import app.product.graphql.OrderSummaryData
import com.apollographql.apollo3.api.ApolloResponse
import app.order2.OrdersResult
import app.order2.ProductArticle
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import option.None
import option.Some
import javax.inject.Provider
import arrow.core.Option
import retrofit2.HttpException
import networking.executeQuery

/**
 * The customer's orders at the mobile API (me/orders, [OrderApi]), under the name that
 * [GetOrdersCoroutine] gives it: its pages of orders, one order and the cancelling of one, as the
 * signed-in customer (the header provider's Authorization header); the order summaries (the
 * customer's pick-up orders) and one order's status element (the order detail's) at the GraphQL
 * server ([content]). The latest order, the order status by id and the product articles are asked
 * by other versions of the screens only, which the build does not hold; this repository has no
 * source for them.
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

    /**
     * The order's status element at the GraphQL server ([GetOrderStatusElementQuery]): its status,
     * delivery and the questions asked about it (the order detail's FAQ); an error answer or an
     * order the server doesn't know reaches the caller thrown.
     */
    override suspend fun getDeliveryInfo(orderId: String): OrderStatusElement {
        val response = content.apiClient.executeQuery(GetOrderStatusElementQuery(orderId))
        return response.dataAssertNoErrors.orderStatusElements?.orderStatusElementByOrderId?.orderStatusElementData
            ?.toOrderStatusElement() ?: throw ErrorEntity.NullDataError
    }

    override suspend fun saveOrderProducts(order: ArrayList<OrderSummary>) = throw UnsupportedOperationException(NO_SOURCE)

    override suspend fun getProductArticle(productId: String): ProductArticle? = throw UnsupportedOperationException(NO_SOURCE)

    private fun OrderSummaryData.toOrderSummary() = OrderSummary(
        orderId = orderId,
        orderDate = orderDate.toLocalDateTime(),
        status = status.toShipmentStatus(),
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

    private fun OrderSummaryStatus.toShipmentStatus() = when (this) {
        OrderSummaryStatus.Created -> ShipmentStatus.CREATED
        OrderSummaryStatus.Paid -> ShipmentStatus.PAID
        OrderSummaryStatus.Packed -> ShipmentStatus.PACKING
        OrderSummaryStatus.OutForDelivery -> ShipmentStatus.OUT_FOR_DELIVERY
        OrderSummaryStatus.Delivered -> ShipmentStatus.DELIVERED
        OrderSummaryStatus.Deleted -> ShipmentStatus.DELETED
        OrderSummaryStatus.UNKNOWN__ -> ShipmentStatus.UNKNOWN
    }

    private fun OrderStatusElement2.toOrderStatusElement() = OrderStatusElement(
        orderId = orderId ?: throw ErrorEntity.NullDataError,
        orderDate = orderDate?.toLocalDateTime() ?: throw ErrorEntity.NullDataError,
        status = orderSummaryStatus?.toShipmentStatus() ?: ShipmentStatus.UNKNOWN,
        // The fragment holds no such flag: the delivery moment stays the delivery's own.
        isDeliveryTimeElapsed = false,
        deliveryInformation = deliveryInformation?.let {
            DeliveryInformation(
                deliveryStartDate = it.expectedDeliveryDate?.start?.toLocalDateTime(),
                deliveryEndDate = it.expectedDeliveryDate?.end?.toLocalDateTime(),
                trackAndTraceUrl = it.trackAndTraceUrl?.toString(),
                isOwnDelivery = it.isOwnDelivery,
                isShipmentMethodPickup = it.shipmentMethod == ShipmentMethodType.Pickup,
            )
        },
        deliveryDescription = null,
        productList = orderLines.orEmpty().mapNotNullTo(ArrayList()) { line ->
            line.product?.let {
                OrderProduct(
                    productId = it.id.toString(),
                    productName = it.name,
                    productQuantity = line.quantity ?: 1,
                    productImageUrl = it.primaryImage.image.cdnUrl.toString(),
                    productSalesPrice = null,
                    productManualUrl = it.manual?.manualUrl?.toString(),
                )
            }
        },
        faq = faq?.questionAndAnswers?.map { OrderFaqItem(question = it.question, answer = it.htmlAnswer) },
    )

    private companion object {
        const val NO_SOURCE = "The orders' REST repository holds no source for this"
    }
}
