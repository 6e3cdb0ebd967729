/*
 * Builds a ChargingStationMapper from its real sub-mappers and a ChargingStatusResolver whose use
 * cases nest the session, schedule and due checks, then maps one charge point twice. With an
 * ACTIVE session among its sessions, the station must map to Ready with that session, an end time,
 * Charging status and an available schedule. With that session removed, it must map to Idle with
 * CardNotSwiped.
 */
package app.charging.mapper

import app.charging.ChargePointFragment
import app.charging.ChargePointLocationFragment
import app.charging.ChargingSessionFragment
import app.charging.SyviTroFragment
import app.charging2.IsChargingSessionOverridableUseCase
import app.charging2.IsSyviTroDueUseCase
import app.charging2.IsSyviTroOverridableUseCase
import app.graphql.CpoSessionStatus
import charging.ChargingStatusResolver
import charging.TimeWindow
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStatus
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class ChargingStationMapperTest {
    private val mapper = ChargingStationMapper(
        SessionToChargingSessionMapper(SyviTroOverrideMapper()),
        SyviTroMapper(TimeWindow),
        ChargingStationAddressMapper(),
        ChargingStatusResolver(IsChargingSessionOverridableUseCase(IsSyviTroOverridableUseCase(IsSyviTroDueUseCase()))),
    )

    @Test
    fun theActiveSessionMakesTheStationReadyWithoutItTheStationIsIdle() {
        // A fixed UTC start keeps the expected end exact: 18:00 plus five hours is 23:00 on the
        // same day.
        val start = ZonedDateTime.of(2026, 12, 14, 18, 0, 0, 0, ZoneOffset.UTC)
        fun session(id: String, status: CpoSessionStatus) =
            ChargePointFragment.Session("ChargingSession", ChargingSessionFragment(id, start, null, status, null))
        // The sessions hold a null, a COMPLETED session and the ACTIVE one last. The mapper must
        // skip the null and pick the active session even though it is not first.
        val chargePoint = ChargePointFragment(
            uuid = "cp-1",
            name = "Garage",
            location = ChargePointFragment.Location("Location", ChargePointLocationFragment("Eindhoven", "5611 AZ")),
            chargingSchedules = ChargePointFragment.ChargingSchedules(
                "ChargingSchedule",
                SyviTroFragment("schedule-1", false, true, LocalTime.of(22, 0), LocalTime.of(6, 0)),
            ),
            sessions = listOf(null, session("done", CpoSessionStatus.COMPLETED), session("live", CpoSessionStatus.ACTIVE)),
        )

        val ready = mapper.map(chargePoint) as ChargingStation.Ready
        assertEquals("live", ready.chargingSession.id)
        // No end time: the session ends five hours after its start
        assertEquals(start.toLocalDateTime().plusHours(5), ready.chargingSession.endDateTime)
        assertEquals(ChargingStatus.Charging, ready.chargingStatus)
        // 22:00 to 06:00 ends on the next day
        val schedule = ready.syviTro as SyviTro.Available
        assertEquals(schedule.startDateTime.toLocalDate().plusDays(1), schedule.endDateTime.toLocalDate())

        // take(2) keeps the null and the completed session and drops the active one.
        val idle = mapper.map(chargePoint.copy(sessions = chargePoint.sessions!!.take(2))) as ChargingStation.Idle
        assertEquals(ChargingStatus.CardNotSwiped, idle.chargingStatus)
    }
}
