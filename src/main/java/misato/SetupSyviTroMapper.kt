package misato

import app.timepicker.TimePickerMode
import button.colors.ControlState

// Enables the confirm button and hides the notice.
internal val enableConfirmButton: (SetupSyviTroBlockState) -> SetupSyviTroBlockState = { state ->
    state.copy(confirmButtonStatus = ControlState.ENABLED, noticeViewState = TimePickerMode.Hidden)
}
