/*
 * Sets only the TelnoRa confirm button's control state, leaving the email input and checkbox
 * untouched; the view model applies it with LOADING before submitting an email.
 */
package productplus.viewmodel

import app.promotion.ui.PromotionBlockState
import button.colors.ControlState
import ui.mvi.contract.UiState

class LoadingStateUpdate(
    val state: PromotionBlockState.PromotionState.TelnoRaState,
    val loadingState: ControlState,
) : Function1<UiState, UiState> {
    override fun invoke(p1: UiState) =
        state.withTelnoRaBlockState(
            state.telnoRaInteractiveBlockState.copy(
                confirmButtonState = loadingState,
            ),
        )
}
