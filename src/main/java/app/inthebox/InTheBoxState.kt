/*
 * UI state with two cases: loading, or content carrying the view state and the main product's id.
 */
package app.inthebox

import eu.telmetix.designsystem.atoms.inthebox.InTheBoxViewState
import uistate.UiState

sealed interface InTheBoxState : UiState {

    data object Loading : InTheBoxState

    data class Content(
        val inTheBoxViewState: InTheBoxViewState,
        val mainProductId: String
    ) : InTheBoxState
}
