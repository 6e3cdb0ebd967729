/*
 * Immutable snapshot of the message text, send button status and whether the field is enabled.
 */
package messagefield

data class MessageTextFieldViewState(
    val message: String,
    val sendButtonStatus: SendButtonStatus,
    val isEnabled: Boolean
)
