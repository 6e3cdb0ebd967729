/*
 * Zero-argument callback that behaves like ReloadFunction: each call dispatches
 * OnTimelineHeaderHelpClicked to the fragment.
 */
package app.orderdetail

import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment
import app.order.events.OrderEvent

class ReloadFunctionCopy(private val fragment: OrderDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.dispatchIntent(OrderEvent.OnTimelineHeaderHelpClicked)
    }
}
