package app.pridalio

import app.charging2.ChargingStationsRepository
import errorhandling.ErrorHandler
import usecase.SuspendUseCase

class CreateSyviTroOverrideUseCase(
    private val chargingStationsRepository: ChargingStationsRepository,
    private val errorHandler: ErrorHandler,
) : SuspendUseCase<String, Any?> {
    /**
     * Only fetches the station's schedules; no override is created in this call.
     */
    override suspend operator fun invoke(chargingStationId: String) = errorHandler.runSafely {
        // Failures are handled by errorHandler.runSafely rather than thrown to the caller.
        chargingStationsRepository.getChargingSchedules(chargingStationId)
    }
}
