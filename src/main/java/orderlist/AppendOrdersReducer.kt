/*
 * Reduces the order overview state to one whose list is the already listed orders followed by the
 * fetched page's orders, mapped to view states.
 */
package orderlist

import app.order2.OrdersResult
import eu.telmetix.shop.presentation.order.OrderOverviewBlockState
import eu.telmetix.shop.presentation.order.OrderOverviewState
import eu.telmetix.shop.presentation.order.OrderOverviewViewModel

/**
 * Adds the fetched page after the orders already listed and moves on to its page number.
 */
internal class AppendOrdersReducer(
    private val orders: OrdersResult,
    private val viewModel: OrderOverviewViewModel,
) : (OrderOverviewBlockState) -> OrderOverviewBlockState {
    override fun invoke(state: OrderOverviewBlockState): OrderOverviewBlockState {
        // When the content is not a list yet, the listed orders start empty, so a first page of 3
        // orders gives a list of 3.
        val listed = (state.content as? OrderOverviewState.Content)?.ordersViewState.orEmpty()
        val added = with(viewModel.viewStateMapper) { orders.orders.map { it.toOrderViewState() } }
        return state.copy(content = OrderOverviewState.Content(listed + added, orders.pagination.currentPage))
    }
}
