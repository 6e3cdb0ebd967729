/*
 * Lists the states a form field can take; FormFieldContent reacts only to VALID and DISABLED.
 */
package textfield

enum class FieldState {
    DEFAULT,
    VALID,
    INVALID,
    DISABLED,
    FOCUSED
}
