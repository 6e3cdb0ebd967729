/*
 * Holds the selected time as display text and whether it is being edited.
 */
package app.timepicker

data class TimePickerViewState(
    val formattedSelectedTime: String,
    val isBeingEdited: Boolean = false,
)
