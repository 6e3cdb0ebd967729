/*
 * Bundles a date picker's cancel handler and its date-selected handler into one object.
 */
package app.pickers

import java.time.LocalDate

class DatePickerCallbacks(
    val onCanceled: () -> Unit,
    val onDateSelected: (date: LocalDate) -> Unit,
)
