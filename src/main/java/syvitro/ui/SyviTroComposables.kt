/*
 * Draws the charging-station schedule card in Jetpack Compose. ScheduleDetails is the entry point:
 * it draws the card and picks a body by the view state's runtime type, NoScheduleContent for a
 * setup state or ScheduledContent for an existing schedule item. Both bodies end with
 * ScheduleButton, which turns the state's command into a label and draws a full-width secondary
 * button. The composables keep no state of their own and pass every callback straight up to the
 * caller.
 */
package syvitro.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonWithLabel as Button
import app.button.ButtonVariant
import energytheme.energyColors
import eu.telmetix.shop.R
import icon.ResourceIcon
import app.label.TextLabel
import app.label.TypographyStyle
import app.ui.linkbutton.LinkButton
import app.ui.buttonstate.LinkButtonViewState
import modifiers.surface
import charging.schedule.ChargingCommand
import charging.schedule.ScheduleCommand
import charging.schedule.ScheduleDetailsButtonViewState
import charging.schedule.ScheduleViewState
import charging.schedule.ScheduleViewState.ScheduleItemViewState
import charging.schedule.ScheduleViewState.SetupScheduleViewState
import charging.schedule.SetupScheduleCommand
import app.ui.state2.TextViewState
import theme.CoolTheme
import quincy.components.ToggleSwitch

/**
 * Body for a station without a schedule: a title row with a read-more link, an explanatory text,
 * then the setup button. The button's label and enabled status come from
 * setupState.buttonViewState, so this body only lays things out.
 */
@Composable
fun NoScheduleContent(
    setupState: SetupScheduleViewState,
    onScheduleBoxReadMoreClicked: () -> Unit,
    onSetupScheduleClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = CoolTheme.componentDimens.spacingMedium)
    ) {
        // weight(1f) gives the title all the width the link does not need, which pushes the
        // read-more link to the row's end.
        Row(modifier = Modifier.fillMaxWidth()) {
            TextLabel(
                text = stringResource(R.string.telmetix_energy_my_charging_station_schedule_title),
                style = TypographyStyle.H2Style.textStyle(),
                modifier = Modifier.weight(1f)
            )
            LinkButton(
                state = LinkButtonViewState(
                    textViewState = TextViewState.Resource(R.string.telmetix_energy_my_charging_station_schedule_read_more)
                ),
                onClick = { onScheduleBoxReadMoreClicked() }
            )
        }
        Spacer(
            modifier = Modifier
                .height(CoolTheme.componentDimens.spacingSmall)
        )
        TextLabel(
            text = stringResource(R.string.telmetix_energy_my_charging_station_no_schedule_body),
            style = TypographyStyle.BodyStyle.textStyle()
        )
        Spacer(
            modifier = Modifier
                .height(CoolTheme.componentDimens.spacingSmall)
        )

        ScheduleButton(
            state = setupState.buttonViewState,
            onClick = onSetupScheduleClicked
        )
    }
}

/**
 * V bounds the command type and T is the button state that carries it, so one composable serves
 * both charging and setup buttons. The label is picked from state.command, while state.status is
 * handed unchanged to the button as its state.
 */
@Composable
fun <V : ScheduleCommand, T: ScheduleDetailsButtonViewState<V>> ScheduleButton(
    state: T,
    onClick: () -> Unit,
) {
    // Example: a setup state whose command is SETUP_SCHEDULE gets the no-schedule button label,
    // and CHARGE_NOW gets the charge-now label. The early return happens before Button is called,
    // so the composition gets no button and no empty slot.
    val resourceId = when (state.command) {
        ChargingCommand.STOP_CHARGING -> R.string.telmetix_energy_my_charging_station_schedule_stop_charging_button
        ChargingCommand.CHARGE_NOW -> R.string.telmetix_energy_my_charging_station_schedule_charge_now_button
        SetupScheduleCommand.SETUP_SCHEDULE -> R.string.telmetix_energy_my_charging_station_no_schedule_button
        else -> {
            // Commands without a button label show no button
            return
        }
    }

    Button(
        label = stringResource(resourceId),
        variant = ButtonVariant.SECONDARY,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(),
        state = state.status
    )
}

/**
 * Body for an existing schedule: a title row with an on/off switch, a clock row with the time
 * window and an edit link, optional instructions, then the command button. The switch callback
 * takes no value, so the caller must derive the new state from isActivated itself.
 */
@Composable
fun ScheduledContent(
    scheduleItem: ScheduleItemViewState,
    onScheduleSwitchCheckedChange: () -> Unit,
    onEditScheduleClicked: () -> Unit,
    onScheduleButtonClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = CoolTheme.componentDimens.spacingLarge)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextLabel(
                text = stringResource(R.string.telmetix_energy_my_charging_station_schedule_title),
                style = TypographyStyle.H2Style.textStyle(),
                modifier = Modifier.weight(1f)
            )
            ToggleSwitch(
                checked = scheduleItem.isActivated,
                onSwitchCheckedChange = onScheduleSwitchCheckedChange
            )
        }
        Spacer(
            modifier = Modifier
                .height(CoolTheme.componentDimens.spacingLarge)
        )
        Row(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(CoolTheme.componentDimens.spacingXSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ResourceIcon(R.drawable.ic_clock)
                // The format resource takes the start time and the end time as its two arguments,
                // in that order, to build the window text.
                TextLabel(
                    text = stringResource(
                        R.string.telmetix_energy_my_charging_station_schedule_format,
                        scheduleItem.formattedStartTime,
                        scheduleItem.formattedEndTime
                    ),
                    style = TypographyStyle.BodyStyle.textStyle()
                )
            }
            LinkButton(
                state = LinkButtonViewState(
                    textViewState = TextViewState.Resource(R.string.telmetix_energy_my_charging_station_schedule_edit_button)
                ),
                onClick = { onEditScheduleClicked() }
            )
        }

        // Only CHARGE_NOW adds content here: the instructions text between two medium spacers. The
        // STOP_CHARGING branch is empty because its spacing comes from the check below. With any
        // other command no spacer is added, and ScheduleButton then draws nothing, so the card
        // ends at the time row.
        when (scheduleItem.scheduleButtonViewState.command) {
            ChargingCommand.STOP_CHARGING -> {
            }
            ChargingCommand.CHARGE_NOW -> {
                Spacer(
                    modifier = Modifier
                        .height(CoolTheme.componentDimens.spacingMedium)
                )
                TextLabel(
                    text = stringResource(R.string.telmetix_energy_my_charging_station_schedule_charge_now_instructions),
                    style = TypographyStyle.BodyStyle.textStyle()
                )
                Spacer(
                    modifier = Modifier
                        .height(CoolTheme.componentDimens.spacingMedium)
                )
            }
            else -> {}
        }

        // STOP_CHARGING gets one medium spacer and no instructions, so its button still sits apart
        // from the time row.
        if(scheduleItem.scheduleButtonViewState.command == ChargingCommand.STOP_CHARGING) {
            Spacer(
                modifier = Modifier
                    .height(CoolTheme.componentDimens.spacingMedium)
            )
        }

        // The button shares onScheduleButtonClicked whether it stops or starts charging. The
        // caller tells the two apart by the command it last supplied.
        ScheduleButton(
            state = scheduleItem.scheduleButtonViewState,
            onClick = onScheduleButtonClicked
        )
    }
}

/**
 * Card wrapper. The background is applied before the padding, so the card color also fills the
 * horizontal and bottom insets. There is no top padding here because each body adds its own:
 * medium spacing for the no-schedule body, large for the scheduled one.
 */
@Composable
fun ScheduleDetails(
    scheduleDetailsViewState: ScheduleViewState<*>,
    onScheduleBoxReadMoreClicked: () -> Unit,
    onScheduleSwitchCheckedChange: () -> Unit,
    onEditScheduleClicked: () -> Unit,
    onScheduleButtonClicked: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .surface(CoolTheme.surfaceStyles.card())
            .background(CoolTheme.colors.energyColors.cardBackground)
            .padding(horizontal = CoolTheme.componentDimens.spacingMedium)
            .padding(bottom = CoolTheme.componentDimens.spacingMedium),
        contentAlignment = Alignment.Center
    ) {
        // The setup body's button is wired to onScheduleButtonClicked as well, so one callback
        // receives setup, charge-now and stop-charging clicks.
        when (scheduleDetailsViewState) {
            is SetupScheduleViewState -> {
                NoScheduleContent(
                    setupState = scheduleDetailsViewState,
                    onScheduleBoxReadMoreClicked = onScheduleBoxReadMoreClicked,
                    onSetupScheduleClicked = onScheduleButtonClicked
                )
            }

            is ScheduleItemViewState -> {
                ScheduledContent(
                    scheduleItem = scheduleDetailsViewState,
                    onScheduleSwitchCheckedChange = onScheduleSwitchCheckedChange,
                    onEditScheduleClicked = onEditScheduleClicked,
                    onScheduleButtonClicked = onScheduleButtonClicked,
                )
            }
        }
    }
}
