/*
 * Intents the pick-up order view model handles; Load is sent once at construction, and
 * OrderItemClicked carries the tapped order's id.
 */
package app.instore.visit

import mvi.UiAction

sealed interface PickUpOrderAction : UiAction {
    object ClosePressed : PickUpOrderAction
    object BackPressed : PickUpOrderAction
    object ContinueTapped : PickUpOrderAction
    object VisitNameTapped : PickUpOrderAction
    object Load : PickUpOrderAction
    data class OrderItemClicked(val orderId: String) : PickUpOrderAction
}
