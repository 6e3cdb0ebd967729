/*
 * One-off navigation effects the selection view model emits: forward to the visit reason with a
 * store, back, or home.
 */
package app.listing

import app.visiting.VisitingStore
import mvi.UiEffect

sealed interface ManualSelectionEvent : UiEffect {
    data class NavigateToVisitReason(val visitingStore: VisitingStore) : ManualSelectionEvent
    object NavigateBack : ManualSelectionEvent
    object NavigateToHome : ManualSelectionEvent
}
