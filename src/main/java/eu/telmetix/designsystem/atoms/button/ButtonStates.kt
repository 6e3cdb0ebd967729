/*
 * Holds one ButtonSideEffectHandler per button state: disabled, loading and default. Each is built
 * with the matching ButtonModel.ButtonState.
 */
package eu.telmetix.designsystem.atoms.button

import app.cache.buttons.ButtonSideEffectHandler

class ButtonStates {
    val disabledState = ButtonSideEffectHandler(buttonState = ButtonModel.ButtonState.DISABLED)
    val loadingState = ButtonSideEffectHandler(buttonState = ButtonModel.ButtonState.LOADING)
    val defaultState = ButtonSideEffectHandler(buttonState = ButtonModel.ButtonState.DEFAULT)
}
