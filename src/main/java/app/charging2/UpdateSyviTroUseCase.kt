package app.charging2

import errorhandling.ErrorHandler
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import usecase.SuspendUseCase
import java.time.LocalTime

/**
 * Use case for updating a charging schedule associated with a specific charging station.
 * This operation sends a request to the repository to update the schedule's start and end times.
 *
 * @property chargingStationsRepository The repository that handles charging station data.
 * @property errorHandler Handles errors that may occur during the operation.
 */
class UpdateSyviTroUseCase(
    private val chargingStationsRepository: ChargingStationsRepository,
    private val errorHandler: ErrorHandler
) : SuspendUseCase<UpdateSyviTroUseCase.UpdateSyviTroParam, Result<SyviTro.Available>> {
    /**
     * Executes the use case to update a charging schedule for a specified charging station with new time details.
     *
     * @param param Contains the charging station UUID, the new start and end times and the active status.
     * @return An [Either] containing the updated [Node] or a [DataError] if the update fails.
     */
    override suspend operator fun invoke(
        param: UpdateSyviTroParam
    ): Result<SyviTro.Available> {
        // Errors from the update are handled through runSafely, the same as for creation.
        return errorHandler.runSafely {
            chargingStationsRepository.updateSyviTro(
                uuid = param.uuid,
                startTime = param.startTime,
                endTime = param.endTime,
                active = param.active
            )
        }
    }

    /**
     * A plain class, not a data class, so it has no value equality or copy; the times and the
     * active flag may be null and are passed to the repository as is.
     */
    class UpdateSyviTroParam(
        val uuid: String,
        val startTime: LocalTime? = null,
        val endTime: LocalTime? = null,
        val active: Boolean? = null,
    )

    companion object {
        /** A change of the schedule's active flag alone. */
        fun Param(uuid: String, active: Boolean) = UpdateSyviTroParam(uuid, active = active)
    }
}
