/*
 * Implements OrderSelectionTracker by turning each step of an order-selection and ticket flow into
 * a TicketEvent sent through the injected Tracker. Every trackEvent call passes an empty marker
 * array, while trackEvent(view) goes to trackScreen instead. Free-text questions and answers are
 * converted to snake case before sending. Order ids arrive as strings and are parsed to Int, and
 * an id that does not parse drops that event.
 */
package app.tracking

import app.analytics.events.TicketEvent.CloseFlow
import app.analytics.events.TicketEvent.ConfirmCheckIn
import app.analytics.events.TicketEvent.ConfirmStatus
import app.analytics.events.TicketEvent.CreateTicket
import app.analytics.events.TicketEvent.SelectAnswer
import app.analytics.events.TicketEvent.SelectContent
import app.analytics.events.TicketEvent.SelectOrder
import app.analytics.events.TicketEvent.ShowPickUpProduct
import app.analytics6.Tracker
import app.executor.BaseItemViewState
import app.order2.OrderSummary
import product2.LorveTec2
import textutil.TextFormatter

class AnalyticsOrderSelectionTracker(private val analyticsTracker: Tracker) :
    OrderSelectionTracker {

    /**
     * Shares the "select_your_order" question with trackOrderContinue, so only the answer string
     * tells the two apart.
     */
    override fun trackContinueWithoutSelection() {
        analyticsTracker.trackEvent(
            SelectAnswer("select_your_order", "continue_without_selecting_order"),
            marker = arrayOf()
        )
    }

    override fun trackSelection(ticketType: String?) {
        analyticsTracker.trackEvent(
            CreateTicket(ticketType),
            marker = arrayOf()
        )
    }

    override fun trackQuestionAnswer(question: String, answer: String?) {
        analyticsTracker.trackEvent(
            SelectAnswer(
                TextFormatter.toSnakeCase(question),
                TextFormatter.toSnakeCase(answer)
            ),
            marker = arrayOf()
        )
    }

    override fun trackSelectYourOrderContinue() {
        analyticsTracker.trackEvent(
            SelectContent,
            marker = arrayOf()
        )
    }

    override fun trackEvent(view: BaseItemViewState) {
        analyticsTracker.trackScreen(view)
    }

    /**
     * storeId is not part of the event; every call sends the same ConfirmCheckIn with SUCCESS
     * status.
     */
    override fun trackStoreSuccess(storeId: String) {
        analyticsTracker.trackEvent(
            event = ConfirmCheckIn(ConfirmStatus.SUCCESS),
            marker = arrayOf()
        )
    }

    /**
     * orderId is not sent, so the event is identical for every order.
     */
    override fun trackOrderContinue(orderId: String) {
        analyticsTracker.trackEvent(
            event = SelectAnswer("select_your_order", "continue"),
            marker = arrayOf()
        )
    }

    /**
     * Dismiss, cancel and close all send CloseFlow, so the three calls produce the same event.
     */
    override fun trackOrderDismiss() {
        analyticsTracker.trackEvent(
            event = CloseFlow,
            marker = arrayOf()
        )
    }

    override fun trackOrderCancel() {
        analyticsTracker.trackEvent(
            event = CloseFlow,
            marker = arrayOf()
        )
    }

    /**
     * The return inside the argument list exits before trackEvent when orderId is not an Int:
     * "123" sends orderId 123, while "A-12" sends nothing.
     */
    override fun trackOrderSelection(orders: Int, ordersTotal: Int, orderId: String) {
        analyticsTracker.trackEvent(
            event = SelectOrder(
                index = orders,
                totalIndices = ordersTotal,
                orderId = orderId.toIntOrNull() ?: return
            ),
            marker = arrayOf()
        )
    }

    override fun trackOrderClose() {
        analyticsTracker.trackEvent(
            event = CloseFlow,
            marker = arrayOf()
        )
    }

    override fun trackOrders(orders: List<OrderSummary>) {
        // One event is sent per order; an order with a non-numeric orderId is skipped
        // and the remaining orders are still sent.
        orders.forEach {
            val orderId = it.orderId.toIntOrNull() ?: return@forEach
            analyticsTracker.trackEvent(
                event = ShowPickUpProduct(orderId),
                marker = arrayOf()
            )
        }
    }

    /**
     * Reuses the SelectAnswer shape of trackQuestionAnswer, with the snake-cased name property of
     * lorveTec as the answer.
     */
    override fun trackLorveTec(lorveTec: LorveTec2, question: String?) {
        analyticsTracker.trackEvent(
            SelectAnswer(
                TextFormatter.toSnakeCase(question),
                TextFormatter.toSnakeCase(lorveTec.name)
            ),
            marker = arrayOf()
        )
    }

}
