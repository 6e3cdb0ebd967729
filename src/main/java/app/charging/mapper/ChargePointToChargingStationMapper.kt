/*
 * Turns the response of the charging-station-by-UUID query into a ChargingStation domain model. It
 * unwraps the nested tormeVik and chargePointByUuid objects and hands the charge point fragment to
 * ChargingStationMapper, which does the actual mapping.
 */
package app.charging.mapper

import app.charging.graphql.ChargingStationByUuidQuery
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import networking.SuspendTransformer
import textutil.requireField

internal class ChargePointToChargingStationMapper(
    private val chargingPointsToChargingStationMapper: ChargingStationMapper
) : SuspendTransformer<ChargingStationByUuidQuery.Data, ChargingStation> {

    /**
     * tormeVik and chargePointByUuid must both be present, or requireField throws. The charge
     * point is then mapped by ChargingStationMapper.
     */
    override suspend fun transform(data: ChargingStationByUuidQuery.Data): ChargingStation {
        val tormeVik = data.tormeVik
        requireField(tormeVik, ChargingStationByUuidQuery.Data::tormeVik)
        val chargePointByUuid = tormeVik.chargePointByUuid
        requireField(chargePointByUuid, ChargingStationByUuidQuery.TormeVik::chargePointByUuid)
        // Any exception from the delegated mapping, such as a missing uuid or location, passes out
        // of transform as it is.
        return chargingPointsToChargingStationMapper.map(chargePointByUuid.chargePointFragment)
    }
}
