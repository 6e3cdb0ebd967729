/*
 * User actions a button reports; a click carries the type of the button that was clicked.
 */
package eu.telmetix.designsystem.atoms.button

sealed class ButtonIntent {
    data class ClickIntent(
        val buttonType: ButtonType,
    ) : ButtonIntent()
}
