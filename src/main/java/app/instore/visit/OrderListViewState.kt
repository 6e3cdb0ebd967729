/*
 * States of the pick-up order list: loading, an error, or the orders plus whether continue is
 * enabled.
 */
package app.instore.visit

import mvi.UiState
import app.orderlist.OrderItem

sealed interface OrderListViewState : UiState {
    data class Content(val orders: ArrayList<OrderItem>, val shouldEnableContinueButton: Boolean) : OrderListViewState
    object Loading : OrderListViewState
    object Error : OrderListViewState
}
