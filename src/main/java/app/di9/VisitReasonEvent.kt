/*
 * User actions fed to the visit reason view model, covering retry, continue, back, reason taps and
 * the screen start with an optional visitor name.
 */
package app.di9

import app.compose.state.UiAction
import ui.visit.VisitReason

sealed interface VisitReasonEvent : UiAction {
    object Retry : VisitReasonEvent
    object ContinueClicked : VisitReasonEvent
    /**
     * A null visitorName is ignored by the handler, so it neither stores a name nor resets the
     * list.
     */
    data class ScreenInitialized(val visitorName: String?) : VisitReasonEvent
    data class VisitReasonClicked(val visitReason: VisitReason) : VisitReasonEvent
    object BackClicked : VisitReasonEvent
}
