/*
 * Shows a time picker pop-up only when the state is Displayed, styled with the theme's time picker
 * colors; any other state renders nothing. The Displayed state itself serves as the content's view
 * state, and dismissing the pop-up calls onCanceled.
 */
package app.pickers

import androidx.compose.runtime.Composable
import bl1.QuincyPopUp
import app.theme2.TimePickerColors
import androidx.compose.ui.text.TextStyle
import app.layout.util.q_2
import datepicker.TimePickerState
import app.theme12.TypographyLocal
import app.theme12.currentColors
import app.theme12.primaryFontFamily
import java.time.LocalTime
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun TimePickerDialog(timePickerDialogViewState: TimePickerState, onTimeSelected: (LocalTime) -> Unit, onCanceled: () -> Unit) {
    when (timePickerDialogViewState) {
        is TimePickerState.Displayed -> {
            val colorScheme: TimePickerColors = currentColors.timePicker
            TypographyLocal.current.timePickerButton()
            QuincyPopUp(
                visible = true,
                // 13sp button label in the theme's font family
                buttonLabelTextColor = TextStyle(currentColors.timePicker.primary, q_2.c(13), FontWeight.W700, primaryFontFamily, 0L, 0, 0L, 16777176),
                onDismiss = onCanceled,
            ) {
                TimePickerDialogContent(
                    colorScheme = colorScheme,
                    viewState = timePickerDialogViewState,
                    onTimeSelect = onTimeSelected,
                )
            }
        }

        else -> {}
    }
}
