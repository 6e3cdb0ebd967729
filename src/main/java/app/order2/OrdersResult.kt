package app.order2

/**
 * One page of the customer's orders, paired with the paging state.
 */
data class OrdersResult(
    val pagination: Pagination,
    val orders: List<Order>,
)
