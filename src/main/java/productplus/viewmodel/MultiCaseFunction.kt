/*
 * Applies the successful-submission state to a TelnoRa block. The checkbox is hidden and
 * isSubmitSucceed is set. The email error is cleared and the colours return to default, while the
 * address is kept. The confirm button goes from loading back to enabled. The view model applies it
 * only when submission returns a true result.
 */
package productplus.viewmodel

import app.promotion.ui.EmailErrorType
import app.promotion.ui.PromotionBlockState
import app.textfield.TextFieldColors
import button.colors.ControlState
import ui.mvi.contract.UiState

class MultiCaseFunction(
    val state: PromotionBlockState.PromotionState.TelnoRaState,
) : Function1<UiState, UiState> {
    override fun invoke(p1: UiState): UiState =
        state.withTelnoRaBlockState(
            state.telnoRaInteractiveBlockState.copy(
                shouldShowCheckBox = false,
                isSubmitSucceed = true,
                emailInputBlockState = state.telnoRaInteractiveBlockState.emailInputBlockState.copy(
                    errorType = EmailErrorType.NONE,
                    emailInputState = TextFieldColors.DefaultColors,
                ),
                confirmButtonState = ControlState.ENABLED,
            ),
        )
}
