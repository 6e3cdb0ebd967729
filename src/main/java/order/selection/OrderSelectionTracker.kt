/*
 * Turns order-selection actions into Tracker calls. A store choice is tracked as a
 * PickUpOrderScreen view, and the other actions become TicketEvents. Order ids arrive as strings
 * and are only tracked when they parse as Int.
 */
package order.selection

import app.analytics.events.TicketEvent
import app.analytics6.Tracker
import app.screen.PickUpOrderScreen

class OrderSelectionTracker(
    private val tracker: Tracker,
) : OrderSelectionTracking {

    override fun selectStore(storeId: String) {
        val screen = PickUpOrderScreen(storeId = storeId)

        tracker.trackScreen(screen)
    }

    /**
     * Skipping and continuing share the question key "select_your_order" and differ only in the
     * answer value.
     */
    override fun skipOrderSelection() {
        val event = TicketEvent.SelectAnswer("select_your_order", "continue_without_selecting_order")

        tracker.trackEvent(event)
    }

    /**
     * Example: ["12", "ab", "7"] sends two ShowPickUpProduct events, for 12 and then 7.
     */
    override fun selectOrderIds(orderIds: ArrayList<String>) {
        // A non-numeric id is skipped, and the ids after it are still tracked.
        orderIds.forEach { orderId ->
            val event = TicketEvent.ShowPickUpProduct(orderId = orderId.toIntOrNull() ?: return@forEach)

            tracker.trackEvent(event)
        }
    }

    override fun selectOrder(
        selectedOrderIndex: Int,
        availableOrders: Int,
        orderId: String,
    ) {
        // A non-numeric id silently drops the event instead of throwing, as in selectOrderIds.
        val event = orderId.toIntOrNull()?.let {
            // The position and total are passed through as given, with no range check against each
            // other.
            TicketEvent.SelectOrder(
                position = selectedOrderIndex,
                total = availableOrders,
                orderId = it,
            )
        }

        event?.let { tracker.trackEvent(it) }
    }

    override fun continueWithOrder(orderId: String) {
        val event = TicketEvent.SelectAnswer("select_your_order", "continue")

        tracker.trackEvent(event)
    }
}
