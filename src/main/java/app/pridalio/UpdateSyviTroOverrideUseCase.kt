/*
 * Sets the active flag of an existing override through the repository, running the call inside
 * errorHandler.runSafely and returning its result.
 */
package app.pridalio

import app.charging2.ChargingStationsRepository
import errorhandling.ErrorHandler
import usecase.SuspendUseCase

class UpdateSyviTroOverrideUseCase(
    private val chargingStationsRepository: ChargingStationsRepository,
    private val errorHandler: ErrorHandler,
) : SuspendUseCase<UpdateSyviTroOverrideUseCase.Param, Any?> {
    override suspend operator fun invoke(param: Param) = errorHandler.runSafely {
        chargingStationsRepository.updateSyviTroOverride(
            uuid = param.overrideUuid,
            active = param.isActive,
        )
    }

    /**
     * The override is identified by its uuid, and isActive is passed as active.
     */
    data class Param(
        val overrideUuid: String,
        val isActive: Boolean,
    )
}
