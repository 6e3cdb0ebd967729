/*
 * Shows a date picker whose form depends on the requested mode: a day calendar inside a pop-up, or
 * a year or month-and-year picker. Both forms take their colors from the current theme's date
 * picker colors and appear only while the view state is visible. The selection and cancel
 * callbacks are passed to the inner content unchanged. toDate converts a LocalDate into a
 * java.util.Date.
 */
package app.pickers

import androidx.compose.runtime.Composable
import app.theme.DatePickerColors
import bl1.QuincyPopUp
import app.backnav.h0_2
import app.backnav.k_2
import androidx.compose.ui.text.TextStyle
import sc.CalendarType
import app.layout.util.q_2
import datepicker.DatePickerDialogViewState
import datepicker.DatePickerMode
import app.theme12.TypographyLocal
import app.theme12.currentColors
import app.theme12.primaryFontFamily
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun DatePickerDialog(state: DatePickerDialogViewState, onDateSelected: (LocalDate) -> Unit, onCanceled: () -> Unit) {
    // The when covers all three modes. YEAR and MONTH_AND_YEAR use the same picker and differ only
    // in the calendar type they pass.
    when (state.datePickerMode) {
        DatePickerMode.DAY -> DatePickerContent(
            state = state,
            onDateSelected = onDateSelected,
            onCanceled = onCanceled,
        )

        DatePickerMode.YEAR -> YearMonthPicker(
            state = state,
            calendarType = CalendarType.ONLY_YEAR,
            onDateSelected = onDateSelected,
            onCanceled = onCanceled,
        )

        DatePickerMode.MONTH_AND_YEAR -> YearMonthPicker(
            state = state,
            calendarType = CalendarType.MONTH_AND_YEAR,
            onDateSelected = onDateSelected,
            onCanceled = onCanceled,
        )
    }
}

@Composable
internal fun DatePickerContent(state: DatePickerDialogViewState, onDateSelected: (LocalDate) -> Unit, onCanceled: () -> Unit) {
    val colorScheme: DatePickerColors = currentColors.datePicker
    TypographyLocal.current.datePickerButton()
    // Visibility is passed to the pop-up itself, so the pop-up stays in composition and follows
    // state.isVisible. YearMonthPicker instead leaves its content out of composition entirely when
    // hidden.
    QuincyPopUp(
        visible = state.isVisible,
        containerColor = colorScheme.background,
        // 13sp button label in the theme's font family
        buttonLabelTextColor = TextStyle(currentColors.datePicker.primary, q_2.c(13), FontWeight.W700, primaryFontFamily, 0L, 0, 0L, 16777176),
        onDismiss = onCanceled,
    ) {
        DatePickerDialogContent(
            colors = colorScheme,
            viewState = state,
            onDateSelect = onDateSelected,
        )
    }
}

@Composable
internal fun YearMonthPicker(
    state: DatePickerDialogViewState,
    calendarType: CalendarType,
    onDateSelected: (LocalDate) -> Unit,
    onCanceled: () -> Unit,
) {
    val colorScheme: DatePickerColors = currentColors.datePicker
    // When the state is not visible, nothing from this picker is composed.
    if (state.isVisible) {
        k_2.a(onCanceled, h0_2(4, false, false)) {
            MonthYearPickerContent(
                calendarType = calendarType,
                colors = colorScheme,
                viewState = state,
                onDateSelected = onDateSelected,
                onCanceled = onCanceled,
            )
        }
    }
}

/**
 * Uses the start of the day in the device's default zone, so the resulting instant is local
 * midnight and shifts when the system time zone changes.
 */
internal fun LocalDate.toDate(): Date = Date.from(this.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant())
