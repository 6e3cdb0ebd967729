/*
 * Lists the events that CancelOrderDialogController.render turns into dialogs; render's when
 * covers each subtype, and only CancelOrder, OrderCanceled and ErrorWithMessage carry data.
 */
package app.orders.cancel

sealed class OrderEvent {
    data class CancelOrder(val orderId: String) : OrderEvent()

    object CancelOrderFailed : OrderEvent()

    object DismissDialogs : OrderEvent()

    object NotificationSettingsPrompt : OrderEvent()

    object CheckoutPrompt : OrderEvent()

    object ClearSearchHistory : OrderEvent()

    data class ErrorWithMessage(val message: String, val title: String? = null) : OrderEvent()

    object UnknownError : OrderEvent()

    data class OrderCanceled(val orderId: String) : OrderEvent()

    object RequestRating : OrderEvent()
}
