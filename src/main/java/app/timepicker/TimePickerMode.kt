/*
 * Three states a time picker can be in: idle, editing or confirmed.
 */
package app.timepicker

sealed interface TimePickerMode {
    object Idle : TimePickerMode
    object Editing : TimePickerMode
    object Confirmed : TimePickerMode
}
