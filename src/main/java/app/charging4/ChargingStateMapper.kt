/*
 * Turns a ChargingStation into a schedule view state. If the station's syviTro is Unavailable, the
 * result is the fixed setup-schedule state. If it is Available, the result is a schedule item
 * holding the formatted start and end times, the active flag and a button command. mapStopCommand
 * picks that command from the station's readiness and charging status, and asks
 * IsChargingSessionOverridableUseCase only while the station is charging.
 */
package app.charging4

import app.charging2.IsChargingSessionOverridableUseCase
import app.datetime.DateFormatter
import charging.schedule.ChargingCommand
import charging.schedule.ScheduleDetailsButtonViewState
import charging.schedule.ScheduleViewState
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStatus

class ChargingStateMapper(
    private val dateTimeFormatter: DateFormatter,
    private val isSyviTroOverriddenUseCase: IsChargingSessionOverridableUseCase
) {
    fun map(chargingStation: ChargingStation): ScheduleViewState<*> {
        return when (val syviTro = chargingStation.syviTro) {
            is SyviTro.Unavailable -> mapSetupSchedule()
            is SyviTro.Available -> syviTro.toScheduleItem(chargingStation, dateTimeFormatter)
        }
    }

    private fun mapSetupSchedule(): ScheduleViewState<*> {
        return ScheduleViewState.SetupScheduleViewState
    }

    private fun mapStopCommand(chargingStation: ChargingStation): ChargingCommand {
        // Any station that is not Ready gets UNAVAILABLE, whatever its charging status.
        return when (chargingStation) {
            is ChargingStation.Ready -> {
                // For a Ready station, AwaitingSchedule offers CHARGE_NOW and NotCharging offers
                // no action. Charging offers STOP_CHARGING only when the use case reports the
                // session and schedule as overridable.
                when (chargingStation.chargingStatus) {
                    is ChargingStatus.AwaitingSchedule -> ChargingCommand.CHARGE_NOW
                    is ChargingStatus.NotCharging -> ChargingCommand.UNAVAILABLE
                    is ChargingStatus.Charging -> {
                        val sessionScheduleParam = IsChargingSessionOverridableUseCase.SessionScheduleParam(
                                chargingStation.chargingSession, chargingStation.syviTro)
                        if (isSyviTroOverriddenUseCase(sessionScheduleParam)) ChargingCommand.STOP_CHARGING else ChargingCommand.UNAVAILABLE
                    }
                }
            }
            else -> ChargingCommand.UNAVAILABLE
        }
    }

    /**
     * The formatter parameter shadows the class field of the same name, and map passes that field
     * in, so both refer to the same object.
     */
    private fun SyviTro.Available.toScheduleItem(chargingStation: ChargingStation, dateTimeFormatter: DateFormatter): ScheduleViewState.ScheduleItemViewState {
        val from = dateTimeFormatter.formatShortTime(startTime)
        val to = dateTimeFormatter.formatShortTime(endTime)
        val commandState = mapStopCommand(chargingStation)
        return ScheduleViewState.ScheduleItemViewState(from, to, active, ScheduleDetailsButtonViewState(commandState))
    }
}
