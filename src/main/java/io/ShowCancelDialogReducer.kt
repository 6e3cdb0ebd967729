package io

import eu.telmetix.shop.presentation.order.CancelOrderDialogState
import eu.telmetix.shop.presentation.order.OrderOverviewBlockState

/**
 * Opens the dialog that asks whether to cancel [orderId]; the toolbar and content stay.
 */
class ShowCancelDialogReducer(private val orderId: String) : (OrderOverviewBlockState) -> OrderOverviewBlockState {
    override fun invoke(state: OrderOverviewBlockState) =
        state.copy(dialogShown = CancelOrderDialogState.CancelOrder(orderId))
}
