package misato

import app.datetime.DateFormatter
import app.energy.charging.TransientSchedule
import app.timepicker.TimePickerMode
import app.timepicker.TimePickerViewState
import button.colors.ControlState
import datepicker.TimePickerState
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro2

/**
 * The schedule screen's first state: the schedule's times, no notice, no picker open; a new
 * schedule whose window is still empty can't be confirmed yet.
 */
internal class CreateInitialScreenState(private val dateTimeFormatter: DateFormatter) {
    operator fun invoke(schedule: SyviTro2): SetupSyviTroBlockState = SetupSyviTroBlockState(
        confirmButtonStatus = if (schedule is TransientSchedule && schedule.startDateTime == schedule.endDateTime) {
            ControlState.DISABLED
        } else {
            ControlState.ENABLED
        },
        beginTimePickerViewState = TimePickerViewState(dateTimeFormatter.formatTime(schedule.startTime)),
        endTimePickerViewState = TimePickerViewState(dateTimeFormatter.formatTime(schedule.endTime)),
        noticeViewState = TimePickerMode.Confirmed,
        timePickerDialogViewState = TimePickerState.Hidden,
    )
}

/** A picked time: both times shown as calibrated, the picker closed, the confirm button and notice as decided. */
internal fun timeSelectedReducer(
    state: SetupSyviTroBlockState,
    dateTimeFormatter: DateFormatter,
    schedule: SyviTro2,
    confirmButtonStatus: ControlState,
    noticeViewState: TimePickerMode,
) = state.copy(
    confirmButtonStatus = confirmButtonStatus,
    beginTimePickerViewState = TimePickerViewState(dateTimeFormatter.formatTime(schedule.startTime)),
    endTimePickerViewState = TimePickerViewState(dateTimeFormatter.formatTime(schedule.endTime)),
    noticeViewState = noticeViewState,
    timePickerDialogViewState = TimePickerState.Hidden,
)

/** The begin time tapped: its picker opens at the schedule's start. */
internal fun cancelReducer(state: SetupSyviTroBlockState, dateTimeFormatter: DateFormatter, schedule: SyviTro2) = state.copy(
    beginTimePickerViewState = TimePickerViewState(dateTimeFormatter.formatTime(schedule.startTime), isBeingEdited = true),
    endTimePickerViewState = TimePickerViewState(dateTimeFormatter.formatTime(schedule.endTime)),
    timePickerDialogViewState = TimePickerState.Displayed(schedule.startTime),
)

/** The end time tapped: its picker opens at the schedule's end. */
internal fun dismissReducer(state: SetupSyviTroBlockState, dateTimeFormatter: DateFormatter, schedule: SyviTro2) = state.copy(
    beginTimePickerViewState = TimePickerViewState(dateTimeFormatter.formatTime(schedule.startTime)),
    endTimePickerViewState = TimePickerViewState(dateTimeFormatter.formatTime(schedule.endTime), isBeingEdited = true),
    timePickerDialogViewState = TimePickerState.Displayed(schedule.endTime),
)

/** The picker dismissed without a time: nothing is being edited. */
internal fun noticeDismissedReducer(state: SetupSyviTroBlockState) = state.copy(
    beginTimePickerViewState = state.beginTimePickerViewState.copy(isBeingEdited = false),
    endTimePickerViewState = state.endTimePickerViewState.copy(isBeingEdited = false),
    timePickerDialogViewState = TimePickerState.Hidden,
)

/** The schedule is being sent: the confirm button waits. */
internal fun confirmReducer(state: SetupSyviTroBlockState) = state.copy(confirmButtonStatus = ControlState.LOADING)

/** The schedule could not be sent: the error notice shows and it may be sent again. */
internal fun submitFailedReducer(state: SetupSyviTroBlockState) =
    state.copy(confirmButtonStatus = ControlState.ENABLED, noticeViewState = TimePickerMode.Editing)
