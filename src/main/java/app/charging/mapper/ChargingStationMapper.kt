/*
 * Builds a ChargingStation from a charge point fragment by combining its schedule, its first
 * active session and its location. The injected mappers map the schedule and the session override,
 * and ChargingStatusResolver picks the status of a station that has an active session. A station
 * without an active session becomes Idle with the CardNotSwiped status, and one with a session
 * becomes Ready.
 */
package app.charging.mapper

import app.charging.ChargePointFragment
import app.graphql.CpoSessionStatus
import charging.ChargingStatusResolver
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingSession
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStationAddress
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStatus
import textutil.requireField

internal class ChargingStationMapper(
    private val sessionToChargingSessionMapper: SessionToChargingSessionMapper,
    private val chargingSchedulesToSyviTroMapper: SyviTroMapper,
    private val chargingPointsLocationToChargingStationAddressMapper: ChargingStationAddressMapper,
    private val getReadyChargingStatus: ChargingStatusResolver
) {
    fun map(chargePoint: ChargePointFragment): ChargingStation {
        val uuid = chargePoint.uuid
        val displayName = chargePoint.name
        val schedule =
            chargingSchedulesToSyviTroMapper.toSchedule(chargePoint.chargingSchedules?.syviTroFragment)
        // Null session entries are dropped and only the first session whose status is ACTIVE is
        // kept; if none matches, session stays null.
        val session: ChargingSession? =
            chargePoint.sessions.orEmpty().filterNotNull().map { it.chargingSessionFragment }.find { it.status == CpoSessionStatus.ACTIVE }
                ?.let { session ->
                    val override = sessionToChargingSessionMapper.syviTroOverrideMapper.toScheduleOverride(session.override?.syviTroOverrideFragment)
                    val start = session.startDatetime.toLocalDateTime()
                    // Without an end time, the session is taken to end five hours after its start
                    val end = session.endDatetime?.toLocalDateTime() ?: session.startDatetime.toLocalDateTime().plusHours(5)
                    ChargingSession(session.sessionId, start, end, override)
                }
        // These checks run after the schedule and session have been mapped, so a failure there is
        // thrown before a missing uuid or location is reported.
        requireField(uuid, ChargePointFragment::uuid)
        val location = chargePoint.location
        requireField(location, ChargePointFragment::location)
        // Only city and zip code are carried over into the address.
        val address = location.chargePointLocationFragment.let {
            ChargingStationAddress(it.city, it.zipCode)
        }

        return if (session == null) {
            ChargingStation.Idle(uuid, displayName, ChargingStatus.CardNotSwiped, schedule, address)
        } else {
            ChargingStation.Ready(uuid, displayName, getReadyChargingStatus.resolveStatus(session, schedule), schedule, address, session)
        }
    }
}
