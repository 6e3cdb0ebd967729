/*
 * Inputs the visit reason view model accepts: reason taps, back and button presses, and a visitor
 * name update to keep in state.
 */
package app.telmelor

import app.compose.screen.UiAction
import app.quincy2.VisitReason

sealed interface VisitReasonAction : UiAction {
    data class VisitReasonClicked(val visitReason: VisitReason) : VisitReasonAction
    data class CheckChangeVisitReason(val visitorName: String?) : VisitReasonAction
    object BackPressed : VisitReasonAction
    object ConfirmClicked : VisitReasonAction
    object ContinueClicked : VisitReasonAction
}
