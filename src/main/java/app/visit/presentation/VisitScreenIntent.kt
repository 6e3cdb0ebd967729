/*
 * User actions of the visit name screen; only OnTextChanged carries data, the entered visitor
 * name.
 */
package app.visit.presentation

import app.compose.contract.UiAction

sealed interface VisitScreenIntent : UiAction {
    object ConfirmIntent : VisitScreenIntent
    object CancelIntent : VisitScreenIntent
    object BackIntent : VisitScreenIntent
    data class OnTextChanged(val visitorName: String) : VisitScreenIntent
}
