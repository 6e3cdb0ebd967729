/*
 * Builds the Compose screen for choosing a charging schedule's begin and end times.
 * showScheduleContent is the entry point: it wraps each user action in a SetupSyviTroEvent for
 * onEvent and passes those callbacks to showScheduleSection. showScheduleSection places a top bar
 * above showSyviTro. showSyviTro takes everything it shows from one SetupSyviTroBlockState: the
 * notice mode, the two time rows, the confirm button status and the time picker dialog state. The
 * functions keep no state of their own; they render the state they are given and report taps
 * upward.
 */
package charging.setup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import app.button.ButtonWithLabel as ActionButton
import app.button.ButtonVariant
import app.timepicker.TimePickerMode
import app.timepicker.TimePickerViewState
import misato.SetupSyviTroBlockState
import misato.SetupSyviTroEvent
import com.google.android.gms.internal.ads.y1_2
import energytheme.energyColors
import eu.telmetix.shop.R
import java.time.LocalTime
import app.ui.modifiers.clickable as clickableItem
import notice.EnergyNotice
import app.ui.state2.TextViewState as UiText
import theme.LocalComponentDimens
import theme.LocalShapes
import app.theme12.themeColors
import app.pickers.TimePickerDialog
import topbar.TopBar
import app.label.TextLabel
import app.label.TypographyStyle

@Composable
fun showEqualTimeNotice() {
    EnergyNotice(
        UiText.Resource(R.string.telmetix_energy_setup_equal_time_notice_title),
        UiText.Resource(R.string.telmetix_energy_setup_equal_time_notice_body)
    )
}

@Composable
fun showErrorNotice() {
    EnergyNotice(
        UiText.Resource(R.string.telmetix_energy_setup_error_notice_title),
        UiText.Resource(R.string.telmetix_energy_setup_error_notice_body)
    )
}

@Composable
fun showScheduleState(timePickerMode: TimePickerMode) {
    Column {
        // Editing shows the error notice and Idle shows the equal-time notice, and either one is
        // followed by a verticalSpacing gap before the schedule content.
        when (timePickerMode) {
            is TimePickerMode.Editing -> showErrorNotice()
            is TimePickerMode.Idle -> showEqualTimeNotice()
            // No notice to show, so the trailing spacer is skipped as well.
            is TimePickerMode.Confirmed -> return
        }
        Spacer(Modifier.height(LocalComponentDimens.current.verticalSpacing))
    }
}

@Composable
fun showTimeRow(labelRes: Int, timeState: TimePickerViewState, onClick: () -> Unit) {
    // The label's weight of 1f takes all the width the time chip does not need, which pushes the
    // chip to the row's end edge.
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextLabel(stringResource(labelRes), TypographyStyle.BodyStyle, Modifier.weight(1f))
        showClickableLabel(timeState, onClick)
    }
}

@Composable
fun showSyviTro(
    state: SetupSyviTroBlockState,
    onBeginTimeClick: () -> Unit,
    onEndTimeClick: () -> Unit,
    onConfirm: () -> Unit,
    onTimeSelected: (LocalTime) -> Unit,
    onDismiss: () -> Unit
) {
    // The outer column fills the screen and insets its content by the theme's vertical and
    // horizontal spacing on every side.
    Column(
        Modifier
            .fillMaxSize()
            .padding(
                vertical = LocalComponentDimens.current.verticalSpacing,
                horizontal = LocalComponentDimens.current.horizontalSpacing
            )
    ) {
        showScheduleState(state.noticeViewState)
        // Weight 1f gives this column all the height left after the notice and the button, which
        // keeps the confirm button at the bottom of the screen.
        Column(Modifier.weight(1f)) {
            TextLabel(
                stringResource(R.string.telmetix_energy_setup_charging_schedule_description_title),
                TypographyStyle.H2Style
            )
            Spacer(Modifier.height(LocalComponentDimens.current.smallSpacing))
            TextLabel(
                stringResource(R.string.telmetix_energy_setup_charging_schedule_description),
                TypographyStyle.BodyStyle
            )
            Spacer(Modifier.height(LocalComponentDimens.current.smallSpacing))
            showTimeRow(R.string.telmetix_energy_setup_charging_schedule_begin_time_label, state.beginTimePickerViewState, onBeginTimeClick)
            Spacer(Modifier.height(LocalComponentDimens.current.spacingMedium))
            HorizontalDivider(
                thickness = LocalComponentDimens.current.dividerThickness,
                color = themeColors().divider
            )
            Spacer(Modifier.height(LocalComponentDimens.current.smallSpacing))
            showTimeRow(R.string.telmetix_energy_setup_charging_schedule_end_time_label, state.endTimePickerViewState, onEndTimeClick)
        }
        // The button's status is passed straight through from state.confirmButtonStatus; this
        // screen does not work it out from the chosen times.
        ActionButton(
            stringResource(R.string.telmetix_energy_setup_charging_schedule_confirm_button_label),
            ButtonVariant.PRIMARY,
            onConfirm,
            Modifier.fillMaxWidth(),
            state.confirmButtonStatus
        )
    }
    // The dialog is emitted after the column rather than inside it, so it is not part of the
    // column's layout. What it shows comes from timePickerDialogViewState, a picked time goes to
    // onTimeSelected, and closing it calls onDismiss.
    TimePickerDialog(state.timePickerDialogViewState, onTimeSelected, onDismiss)
}

@Composable
fun showScheduleContent(state: SetupSyviTroBlockState, onEvent: (SetupSyviTroEvent) -> Unit) {
    // Every event from the section is routed through the y1_2.b content block; the screen reports
    // user actions only as SetupSyviTroEvent values passed to onEvent.
    y1_2.b {
        showScheduleSection(
            state,
            { onEvent(SetupSyviTroEvent.OnBeginTimeChanged) },
            { onEvent(SetupSyviTroEvent.OnCancel) },
            { onEvent(SetupSyviTroEvent.OnDismiss) },
            { onEvent(SetupSyviTroEvent.OnConfirm) },
            { time -> onEvent(SetupSyviTroEvent.OnTimeSelected(time)) },
            { onEvent(SetupSyviTroEvent.OnNoticeDismissed) }
        )
    }
}

@Composable
fun showScheduleSection(
    state: SetupSyviTroBlockState,
    onBack: () -> Unit,
    onBeginTimeClick: () -> Unit,
    onEndTimeClick: () -> Unit,
    onConfirm: () -> Unit,
    onTimeSelected: (LocalTime) -> Unit,
    onDismiss: () -> Unit
) {
    // The background is set on the full-size column, so the theme background covers the whole
    // screen behind the top bar and the content.
    Column(
        Modifier
            .fillMaxSize()
            .background(themeColors().background)
    ) {
        TopBar(UiText.Resource(R.string.telmetix_energy_setup_charging_schedule_title), onBack)
        showSyviTro(state, onBeginTimeClick, onEndTimeClick, onConfirm, onTimeSelected, onDismiss)
    }
}

@Composable
fun showClickableLabel(timeState: TimePickerViewState, onClick: () -> Unit) {
    // Clip comes before background, so the time field's fill is drawn inside the label shape
    // instead of as a plain rectangle.
    Box(
        Modifier
            .clip(LocalShapes.current.labelShape())
            .background(themeColors().energyColors.timeFieldBackground)
            .clickableItem(true, onClick)
    ) {
        // Shows the time text exactly as the view state has already formatted it; the padding
        // gives the chip its inner space around the text.
        TextLabel(
            timeState.formattedSelectedTime,
            TypographyStyle.BodyStyle,
            Modifier.padding(
                horizontal = LocalComponentDimens.current.spacingMedium,
                vertical = LocalComponentDimens.current.smallSpacing
            )
        )
    }
}
