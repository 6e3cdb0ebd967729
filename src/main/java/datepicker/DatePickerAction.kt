package datepicker

import energy.insights.datepicker.DateNavigationDirection

/** A tap on one of the period bar's arrows. */
data class DatePickerAction(val direction: DateNavigationDirection)
