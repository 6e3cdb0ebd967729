/*
 * Picks one charger alert for a station by checking two cases in order, and the first match
 * returns at once. A Ready station whose session the use case reports as overridable gives
 * SCHEDULE_OVERRIDDEN. An Idle station with an active available schedule gives CARD_NOT_SWIPED.
 * Every other station gives NONE.
 */
package app.charging4

import app.charger.ChargerAlertType
import app.charging2.IsChargingSessionOverridableUseCase
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation

class ChargingStatusResolver(
    private val isSyviTroOverriddenUseCase: IsChargingSessionOverridableUseCase
) {
    fun resolve(chargingStation: ChargingStation): ChargerAlertType {
        with(chargingStation) {
            when (this) {
                is ChargingStation.Ready -> {
                    when (isSyviTroOverriddenUseCase(IsChargingSessionOverridableUseCase.SessionScheduleParam(this.chargingSession, syviTro))) {
                        true -> return ChargerAlertType.SCHEDULE_OVERRIDDEN
                        false -> {}
                    }
                }
                else -> {}
            }

            when (this) {
                is ChargingStation.Idle -> {
                    // An Unavailable syviTro, or an Available one that is not active, counts as
                    // false, so the station falls through to NONE.
                    when ((syviTro as? SyviTro.Available)?.active ?: false) {
                        true -> return ChargerAlertType.CARD_NOT_SWIPED
                        false -> {}
                    }
                }
                else -> {}
            }

            return ChargerAlertType.NONE
        }
    }
}
