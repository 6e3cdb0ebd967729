/*
 * Date dialog state with optional bounds; withVisibility returns a copy in which only the
 * visibility changes.
 */
package datepicker

import java.time.LocalDate

data class DatePickerDialogViewState(
    val isVisible: Boolean,
    val datePickerMode: DatePickerMode,
    val selectedDate: LocalDate,
    val maxDate: LocalDate?,
    val minDate: LocalDate?,
) {
    fun withVisibility(isVisible: Boolean): DatePickerDialogViewState = copy(isVisible = isVisible)
}
