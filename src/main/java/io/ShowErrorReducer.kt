package io

import eu.telmetix.shop.presentation.order.CancelOrderDialogState
import eu.telmetix.shop.presentation.order.OrderOverviewBlockState

/**
 * A cancel that failed: the dialog moves to its dismissed state, which tells of the failure.
 */
class ShowErrorReducer : (OrderOverviewBlockState) -> OrderOverviewBlockState {
    override fun invoke(state: OrderOverviewBlockState) =
        state.copy(dialogShown = CancelOrderDialogState.DialogDismissedState)
}
