package app.order2

/**
 * The orders list is mutable, and it is paired with the paging state.
 */
data class OrdersResult(
    val pagination: Pagination,
    val orders: ArrayList<OrderSummary>,
)
