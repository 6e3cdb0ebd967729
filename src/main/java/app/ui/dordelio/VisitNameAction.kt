/*
 * Lists what VisitNameViewModel.onAction reacts to: three button clicks and edits of the name.
 */
package app.ui.dordelio

import mvi.UiAction

sealed interface VisitNameAction : UiAction {
    object ConfirmClicked : VisitNameAction
    object CancelClicked : VisitNameAction
    data class TextChanged(val visitorName: String) : VisitNameAction
    object ContinueClicked : VisitNameAction
}
