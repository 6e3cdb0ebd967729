package orderlist

import app.order2.OrdersResult
import eu.telmetix.shop.presentation.order.OrderOverviewBlockState
import eu.telmetix.shop.presentation.order.OrderOverviewState
import eu.telmetix.shop.presentation.order.OrderOverviewViewModel

/**
 * Replaces the list with the fetched page; with no orders the empty view (Shown) is up instead.
 */
internal class SetOrdersReducer(
    private val orders: OrdersResult,
    private val viewModel: OrderOverviewViewModel,
) : (OrderOverviewBlockState) -> OrderOverviewBlockState {
    override fun invoke(state: OrderOverviewBlockState): OrderOverviewBlockState {
        if (orders.orders.isEmpty()) return state.copy(content = OrderOverviewState.Shown)
        val viewStates = with(viewModel.viewStateMapper) { orders.orders.map { it.toOrderViewState() } }
        return state.copy(content = OrderOverviewState.Content(viewStates, orders.pagination.currentPage))
    }
}
