/*
 * Suspending contract that the order use cases call for order reads and writes, with orders
 * identified by string ids.
 */
package app.order2

interface OrderRepository {
    suspend fun cancelOrder(orderId: String)
    suspend fun getLatestOrder() : LatestOrder
    suspend fun getOrderSummary(): ArrayList<OrderSummary>
    suspend fun getOrderStatus(orderId: String): OrderStatusElement
    /**
     * Returns the same element type as getOrderStatus.
     */
    suspend fun getDeliveryInfo(orderId : String): OrderStatusElement
    suspend fun saveOrderProducts(order: ArrayList<OrderSummary>)
    suspend fun getOrders(page: Int): OrdersResult
    /**
     * The result is nullable, so callers must handle a missing article.
     */
    suspend fun getProductArticle(productId: String): ProductArticle?
}
