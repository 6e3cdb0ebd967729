/*
 * State of the TelnoRa interactive block: a checkbox that may be hidden, a submit-success flag,
 * the confirm button's control state, and a nested email input state pairing the typed address
 * with its error type and text-field colors.
 */
package app.promotion.ui

import app.checkbox.CheckboxViewState
import app.textfield.TextFieldColors
import button.colors.ControlState

data class TelnoRaInteractiveBlockState(
    val shortTitle: String,
    val checkboxViewState: CheckboxViewState,
    val shouldShowCheckBox: Boolean,
    val isSubmitSucceed: Boolean,
    val emailInputBlockState: EmailInputBlockState,
    val description: String,
    val confirmButtonState: ControlState
) {

    data class EmailInputBlockState(
        val errorType: EmailErrorType,
        val customerEmailAddress: String,
        val emailInputState: TextFieldColors,
    )
}
