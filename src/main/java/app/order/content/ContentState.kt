package app.order.content

import app.mvi.UiState
import app.orderlist.OrderItem

/**
 * What the pick-up order screen shows: a placeholder while the orders load, the orders to choose
 * from, a notice when there are none, or the failure to load them.
 */
sealed interface ContentState : UiState {
    data object Loading : ContentState

    /**
     * The orders to choose from; continuing is enabled once an order has been picked.
     */
    data class Content(
        val orders: List<OrderItem>,
        val isContinueEnabled: Boolean,
    ) : ContentState

    data object Empty : ContentState

    data object Error : ContentState
}
