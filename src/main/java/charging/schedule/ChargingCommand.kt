/*
 * The three outcomes of a charging schedule, which a schedule button can carry as its command.
 */
package charging.schedule

enum class ChargingCommand : ScheduleCommand {
    STOP_CHARGING,
    CHARGE_NOW,
    UNAVAILABLE
}
