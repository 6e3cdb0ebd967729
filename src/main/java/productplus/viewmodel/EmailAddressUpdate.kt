/*
 * Builds the next TelnoRa state after the user edits the email field. The whole email input block
 * is replaced with the typed text, no error and default colours, so any earlier error clears on
 * each keystroke. The argument passed to invoke is not read; the result comes only from the
 * TelnoRa state captured at construction.
 */
package productplus.viewmodel

import app.promotion.ui.EmailErrorType
import app.promotion.ui.TelnoRaInteractiveBlockState
import app.promotion.ui.PromotionBlockState
import app.promotion.ui.PromotionViewEvent
import app.textfield.TextFieldColors
import ui.mvi.contract.UiState

class EmailAddressUpdate(
    val state: PromotionBlockState.PromotionState.TelnoRaState,
    val event: PromotionViewEvent.OnEmailValueChange,
) : Function1<UiState, UiState> {
    override fun invoke(p1: UiState): UiState =
        state.withTelnoRaBlockState(
            state.telnoRaInteractiveBlockState.copy(
                emailInputBlockState = TelnoRaInteractiveBlockState.EmailInputBlockState(
                    customerEmailAddress = event.email,
                    errorType = EmailErrorType.NONE,
                    emailInputState = TextFieldColors.DefaultColors,
                ),
            ),
        )
}
