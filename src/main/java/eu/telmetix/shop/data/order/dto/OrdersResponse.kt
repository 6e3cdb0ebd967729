/*
 * Holds one page of orders with its paging data and turns it into the domain OrdersResult.
 */
package eu.telmetix.shop.data.order.dto

import app.order2.OrdersResult
import app.order2.Pagination
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersResponse(
    val pagination: PaginationResponse,
    val orders: List<OrderItemResponse>
) {
    /**
     * Filtering runs before mapping, so mapToDomain is never called on an order without lines.
     */
    fun mapToDomain(): OrdersResult {
        return OrdersResult(
            pagination = Pagination(
                pageSize = pagination.pageSize,
                currentPage = pagination.currentPage
            ),
            // Orders without any order lines are left out.
            orders = orders.filter {
                it.orderLines.isNotEmpty()
            }.map {
                it.mapToDomain()
            }
        )
    }
}
