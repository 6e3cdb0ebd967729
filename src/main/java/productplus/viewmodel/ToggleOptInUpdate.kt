/*
 * Flips the TelnoRa checkbox's checked flag and keeps the rest of the interactive block. It
 * negates the captured state, not the argument, so applying one instance twice gives the same
 * result rather than toggling back.
 */
package productplus.viewmodel

import app.promotion.ui.PromotionBlockState
import ui.mvi.contract.UiState

class ToggleOptInUpdate(
    val state: PromotionBlockState.PromotionState.TelnoRaState,
) : Function1<UiState, UiState> {
    override fun invoke(p1: UiState) =
        state.withTelnoRaBlockState(
            state.telnoRaInteractiveBlockState.copy(
                checkboxViewState = state.telnoRaInteractiveBlockState.checkboxViewState.copy(
                    checked = state.telnoRaInteractiveBlockState.checkboxViewState.checked.not()
                ),
            ),
        )
}
