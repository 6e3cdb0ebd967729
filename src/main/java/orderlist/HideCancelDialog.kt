package orderlist

import eu.telmetix.shop.presentation.order.CancelOrderDialogState
import eu.telmetix.shop.presentation.order.OrderOverviewBlockState

/**
 * Closes the cancel-order dialog; the toolbar and content stay.
 */
class HideCancelDialog : (OrderOverviewBlockState) -> OrderOverviewBlockState {
    override fun invoke(state: OrderOverviewBlockState) =
        state.copy(dialogShown = CancelOrderDialogState.DialogHiddenState)
}
