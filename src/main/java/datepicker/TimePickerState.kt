/*
 * Time picker state: hidden, or shown with a selected time, a 24-hour clock by default, and bounds
 * defaulting to 00:00 through 23:59.
 */
package datepicker

import java.time.LocalTime
import java.time.temporal.ChronoUnit

sealed interface TimePickerState {
    data class Displayed(
        val selectedTime: LocalTime,
        val maxTime: LocalTime = LocalTime.MAX.truncatedTo(ChronoUnit.MINUTES),
        val minTime: LocalTime = LocalTime.MIN.truncatedTo(ChronoUnit.MINUTES),
        val is24HourClock: Boolean = true,
    ) : TimePickerState

    object Hidden : TimePickerState
}
