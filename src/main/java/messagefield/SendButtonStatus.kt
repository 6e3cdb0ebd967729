/*
 * Two send button states, held by MessageTextFieldViewState in its sendButtonStatus field.
 */
package messagefield

enum class SendButtonStatus {
    ENABLED,
    DISABLED
}
