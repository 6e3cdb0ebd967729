/*
 * Holds the single command that opens schedule setup.
 */
package charging.schedule

enum class SetupScheduleCommand : ScheduleCommand {
    SETUP_SCHEDULE
}
