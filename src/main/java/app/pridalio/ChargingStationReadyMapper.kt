/*
 * Builds an updated ready charging station by copying the input station with a status resolved
 * from the session and SyviTro, and storing those same two values on the copy.
 */
package app.pridalio

import charging.ChargingStatusResolver
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingSession
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import usecase.UseCase

class ChargingStationReadyMapper(
    private val getReadyChargingStatus: ChargingStatusResolver,
) : UseCase<ChargingStationReadyMapper.Param, ChargingStation.Ready> {

    override operator fun invoke(input: Param): ChargingStation.Ready =
        input.chargingStation.copy(
            chargingStatus = getReadyChargingStatus.resolveStatus(
                input.chargingSession,
                input.syviTro,
            ),
            syviTro = input.syviTro,
            chargingSession = input.chargingSession,
        )

    /**
     * An omitted SyviTro or session defaults to the station's current value, so passing only the
     * station just recomputes its status.
     */
    data class Param(
        val chargingStation: ChargingStation.Ready,
        val syviTro: SyviTro = chargingStation.syviTro,
        val chargingSession: ChargingSession = chargingStation.chargingSession,
    )
}
