/*
 * Immutable UI state for the set-up block, bundling the confirm control with time-picker, notice
 * and dialog view states.
 */
package misato

import app.timepicker.TimePickerMode
import app.timepicker.TimePickerViewState
import button.colors.ControlState
import datepicker.TimePickerState
import mvi.UiState

/**
 * Updates go through copy, as enableConfirmButton does.
 */
data class SetupSyviTroBlockState(
    val confirmButtonStatus: ControlState,
    val beginTimePickerViewState: TimePickerViewState,
    val endTimePickerViewState: TimePickerViewState,
    val noticeViewState: TimePickerMode,
    val timePickerDialogViewState: TimePickerState,
) : UiState
