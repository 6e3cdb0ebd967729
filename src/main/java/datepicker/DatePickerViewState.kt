package datepicker

/**
 * The insights period's bar: its title (the shown year, month or day), whether it shows, whether
 * its arrows step back and forward, and the calendar dialog.
 */
data class DatePickerViewState(
    val title: String,
    val isVisible: Boolean,
    val isPreviousEnabled: Boolean,
    val isNextEnabled: Boolean,
    val datePickerDialogViewState: DatePickerDialogViewState,
)
