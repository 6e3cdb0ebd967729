/*
 * Inputs the cancel-order information screen sends to its view model, which turns each into
 * navigation or tracking.
 */
package eu.telmetix.shop.presentation.order.cancel.information

sealed class CancelOrderInfoEvent {

    object Created : CancelOrderInfoEvent()

    object CustomerServiceClicked : CancelOrderInfoEvent()

    sealed class ResumeEvent : CancelOrderInfoEvent() {
        object Resumed : ResumeEvent()
    }
}
