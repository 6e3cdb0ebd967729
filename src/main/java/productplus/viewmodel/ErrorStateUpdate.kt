/*
 * Puts the TelnoRa email field into an error state. The typed address is kept, and the given error
 * type and invalid colours are set. The confirm button is set back to enabled, which ends any
 * loading state and lets the user retry.
 */
package productplus.viewmodel

import app.promotion.ui.EmailErrorType
import app.promotion.ui.PromotionBlockState
import app.textfield.TextFieldColors
import button.colors.ControlState
import ui.mvi.contract.UiState

class ErrorStateUpdate(
    val state: PromotionBlockState.PromotionState.TelnoRaState,
    val errorType: EmailErrorType,
) : Function1<UiState, UiState> {
    override fun invoke(p1: UiState): UiState =
        state.withTelnoRaBlockState(
            state.telnoRaInteractiveBlockState.copy(
                emailInputBlockState = state.telnoRaInteractiveBlockState.emailInputBlockState.copy(
                    errorType = errorType,
                    emailInputState = TextFieldColors.InvalidColors,
                ),
                confirmButtonState = ControlState.ENABLED,
            ),
        )
}
