/*
 * User and lifecycle events for the order mocking screen; each value-bearing event carries the new
 * value the view model persists and applies.
 */
package app.delivery

import k01.UiAction

sealed interface OrderMockEvent : UiAction {
    data object PageInitialized : OrderMockEvent
    data class OnOrderMockingCheckboxClicked(val isEnabled: Boolean) : OrderMockEvent
    data class OnOrderStatusRadioButtonClicked(val orderStatus: String) : OrderMockEvent
    data class OnOrderIdChanged(val orderId: String) : OrderMockEvent
    data object OnToolbarNavIconClicked : OrderMockEvent
}
