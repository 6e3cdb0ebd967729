/*
 * Declares the suspending data operations the charging use cases depend on: looking up a station
 * by UUID, creating and updating SyviTro time windows, and creating a SyviTroOverride or setting
 * its active flag; the use cases here wrap their calls in errorHandler.runSafely.
 */
package app.charging2

import eu.telmetix.shop.common.Result
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTroOverride
import java.time.LocalTime

interface ChargingStationsRepository {
    /**
     * Every mutation and lookup answers a Result, so callers branch on success and failure.
     */
    suspend fun getChargingStationByUuid(uuid: String): Result<ChargingStation>
    suspend fun createSyviTro(
        startTime: LocalTime,
        endTime: LocalTime,
        chargingStationUuid: String
    ): Result<SyviTro.Available>

    /**
     * The times and the active flag are nullable; UpdateSyviTroUseCase passes them through
     * unchanged, so its Param helper sends null for both times when only active changes.
     */
    suspend fun updateSyviTro(
        uuid: String,
        startTime: LocalTime?,
        endTime: LocalTime?,
        active: Boolean?,
    ): Result<SyviTro.Available>

    suspend fun updateSyviTroOverride(
        uuid: String,
        active: Boolean
    ): Result<SyviTroOverride>

    suspend fun createSyviTroOverride(uuid: String): Result<SyviTroOverride>
}
