package app.pridalio

import app.charging2.ChargingStationsRepository
import errorhandling.ErrorHandler
import usecase.SuspendUseCase

class CreateSyviTroOverrideUseCase(
    private val chargingStationsRepository: ChargingStationsRepository,
    private val errorHandler: ErrorHandler,
) : SuspendUseCase<String, Any?> {
    /**
     * Creates an override of the schedule for the given charge point or session.
     */
    override suspend operator fun invoke(chargingStationId: String) = errorHandler.runSafely {
        // Failures are handled by errorHandler.runSafely rather than thrown to the caller.
        chargingStationsRepository.createSyviTroOverride(chargingStationId)
    }
}
