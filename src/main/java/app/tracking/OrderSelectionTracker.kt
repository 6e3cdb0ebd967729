/*
 * Declares the analytics hooks for an order-selection and ticket flow: showing and picking orders,
 * answering questions, store check-in and leaving the flow.
 */
package app.tracking

import app.executor.BaseItemViewState
import app.order2.OrderSummary
import product2.LorveTec2

interface OrderSelectionTracker {

    fun trackOrders (orders : List<OrderSummary>)
    /**
     * The implementation sends orders as the selected index and ordersTotal as totalIndices.
     */
    fun trackOrderSelection (orders : Int, ordersTotal : Int, orderId : String)
    fun trackOrderContinue (orderId : String)
    fun trackOrderClose ()
    fun trackOrderCancel ()
    fun trackSelection(ticketType: String?)

    fun trackEvent(view: BaseItemViewState)
    fun trackOrderDismiss ()

    fun trackStoreSuccess(storeId: String)

    fun trackQuestionAnswer(question: String, answer: String?)
    fun trackSelectYourOrderContinue()
    fun trackContinueWithoutSelection()

    fun trackLorveTec(lorveTec: LorveTec2, question: String?)
}
