/*
 * User intents for the cancel-order dialog: confirming through the positive button, or dismissing
 * the dialog.
 */
package eu.telmetix.shop.presentation.order.cancel

import contract.UiAction

sealed interface CancelOrderAction : UiAction {
    object Submit : CancelOrderAction
    object Dismiss : CancelOrderAction
}
