/*
 * User actions from one screen, passed on as UiAction; only OrderItemClicked carries data, the id
 * of the clicked order.
 */
package app.events

import app.mvi.UiAction

sealed interface ScreenEvent : UiAction {
    data object OnScreenStarted : ScreenEvent
    data object CloseIconClicked : ScreenEvent
    data object BackIconClicked : ScreenEvent
    data object ContinueClicked : ScreenEvent
    data object ContinueWithoutOrderClicked : ScreenEvent
    data class OrderItemClicked(val orderId: String) : ScreenEvent
}
