package app.charging2

import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import java.time.LocalTime

interface ChargingStationsRepository {
    /**
     * Every mutation and lookup except the schedule list returns the same Node shape wrapped in
     * Either, so callers branch on DataError.
     */
    suspend fun getChargingStationByUuid(uuid: String): Either<DataError, Node<Boolean, Edge, Pcv>>
    suspend fun createSyviTro(
        startTime: LocalTime,
        endTime: LocalTime,
        chargingStationUuid: String
    ): Either<DataError, Node<Boolean, Edge, Pcv>>

    /**
     * All arguments are nullable; what a null means here is decided by the implementation.
     */
    suspend fun updateSyviTro(
        chargingStationUuid: String?,
        startTime: LocalTime?,
        endTime: LocalTime?,
        active: Boolean?,
    ): Either<DataError, Node<Boolean, Edge, Pcv>>

    suspend fun setActive(
        syviTroId: String,
        active: Boolean
    ): Either<DataError, Node<Boolean, Edge, Pcv>>

    suspend fun getChargingSchedules(chargingStationId: String): Either<DataError, List<SyviTro>>
}
