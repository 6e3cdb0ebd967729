/*
 * Marker type shared by every command that a schedule button can carry.
 */
package charging.schedule

interface ScheduleCommand
