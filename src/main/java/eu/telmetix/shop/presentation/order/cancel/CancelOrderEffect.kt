/*
 * One-shot commands to the dialog: Close dismisses it, and ShowError dismisses it and reports a
 * generic error.
 */
package eu.telmetix.shop.presentation.order.cancel

import contract.UiEffect

sealed interface CancelOrderEffect : UiEffect {
    object Close : CancelOrderEffect
    object ShowError : CancelOrderEffect
}
