/*
 * Models the screen as either empty or loaded with grouped visit reasons and selected entries.
 */
package app.solrovex

import app.state.UiState
import ui.visit.VisitReason

sealed interface SolroVexUiState : UiState {
    object Empty : SolroVexUiState

    data class Loaded(
        val shouldShowBackButton: Boolean,
        val solroVexList: List<List<VisitReason>>,
        val selectedSolroVex: List<String>
    ) : SolroVexUiState

    /**
     * Gives null for Empty, so callers need no type check of their own.
     */
    fun asLoaded(): Loaded? {
        if (this is Loaded) {
            return this
        }
        return null
    }
}
