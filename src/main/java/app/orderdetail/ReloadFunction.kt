/*
 * Zero-argument callback that dispatches OnTimelineHeaderHelpClicked to the order detail fragment
 * each time it is invoked.
 */
package app.orderdetail

import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment
import app.order.events.OrderEvent

class ReloadFunction(private val fragment: OrderDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.dispatchIntent(OrderEvent.OnTimelineHeaderHelpClicked)
    }
}
