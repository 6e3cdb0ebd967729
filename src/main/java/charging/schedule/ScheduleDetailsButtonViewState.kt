/*
 * Pairs a schedule command with the control state of the button that issues it.
 */
package charging.schedule

import button.colors.ControlState

data class ScheduleDetailsButtonViewState<out T : ScheduleCommand>(
    val command: T,
    val status: ControlState
) {
    /**
     * Convenience constructor that defaults the button to ControlState.ENABLED.
     */
    constructor(
        command: T
    ) : this(command, ControlState.ENABLED)
}
