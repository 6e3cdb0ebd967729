/*
 * Describes the two ways a schedule can appear. One is a prompt to set up a schedule, and the
 * other is a configured schedule item. Both expose a button whose command type matches the case.
 * Because the command type is declared `out`, either case can be used as a
 * `ScheduleViewState<ScheduleCommand>`.
 */
package charging.schedule

sealed interface ScheduleViewState<out Command : ScheduleCommand> {

    val buttonViewState: ScheduleDetailsButtonViewState<Command>
    /**
     * A singleton that always returns the same enabled SETUP_SCHEDULE button.
     */
    object SetupScheduleViewState : ScheduleViewState<SetupScheduleCommand> {
        val setupState = ScheduleDetailsButtonViewState(
            SetupScheduleCommand.SETUP_SCHEDULE
        )

        override val buttonViewState: ScheduleDetailsButtonViewState<SetupScheduleCommand>
            get() = setupState
    }

    /**
     * Holds the start and end times as text that is already formatted. Its button is whatever
     * charging-command button the caller supplies.
     */
    data class ScheduleItemViewState(
        val formattedStartTime: String,
        val formattedEndTime: String,
        val isActivated: Boolean,
        val scheduleButtonViewState: ScheduleDetailsButtonViewState<ChargingCommand>
    ) : ScheduleViewState<ChargingCommand> {
        override val buttonViewState: ScheduleDetailsButtonViewState<ChargingCommand>
            get() = scheduleButtonViewState
    }
}
