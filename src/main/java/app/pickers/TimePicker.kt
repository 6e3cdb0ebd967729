package app.pickers

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import datepicker.TimePickerState
import java.time.LocalTime

/**
 * The time picker dialog while its state is Displayed, at the state's time; its OK gives the
 * chosen time, its cancel or a tap outside dismisses it. Material 3's time picker: the tree's
 * own dialog (TimePickerDialogKt.kt) draws a library's (compose-material-dialogs') picker, which
 * the build doesn't hold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TimePickerDialog(timePickerDialogViewState: TimePickerState, onTimeSelected: (LocalTime) -> Unit, onCanceled: () -> Unit) {
    val displayed = timePickerDialogViewState as? TimePickerState.Displayed ?: return
    val pickerState = rememberTimePickerState(displayed.selectedTime.hour, displayed.selectedTime.minute, displayed.is24HourClock)
    AlertDialog(
        onDismissRequest = onCanceled,
        confirmButton = {
            TextButton(onClick = { onTimeSelected(LocalTime.of(pickerState.hour, pickerState.minute)) }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = { TextButton(onClick = onCanceled) { Text(stringResource(android.R.string.cancel)) } },
        text = { TimePicker(pickerState) },
    )
}
