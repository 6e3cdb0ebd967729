package app.charging2

import errorhandling.ErrorHandler
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import usecase.SuspendUseCase
import java.time.LocalTime

/**
 * Use case for creating a charging schedule associated with a specific charging station.
 * This operation sends a request to the repository and returns the created charging schedule node.
 *
 * @property chargingStationsRepository The repository that handles charging station data.
 * @property errorHandler Handles errors that occur during the operation.
 */
class CreateSyviTroUseCase(
    private val chargingStationsRepository: ChargingStationsRepository,
    private val errorHandler: ErrorHandler
) : SuspendUseCase<CreateSyviTroUseCase.CreateSyviTroParam, Result<SyviTro.Available>> {

    /**
     * Executes the use case to create a charging schedule for a specified charging station with a time range.
     *
     * @param param Contains the start time, end time, and charging station UUID for the schedule.
     * @return An [Either] containing the created [Node] or a [DataError] if the creation fails.
     */
    override suspend operator fun invoke(
        param: CreateSyviTroParam
    ): Result<SyviTro.Available> {
        // The repository call runs inside runSafely, so failures are expected to surface through
        // the handler rather than escape to the caller.
        return errorHandler.runSafely {
            // Times are passed through unchanged; this use case does not check that startTime
            // comes before endTime.
            chargingStationsRepository.createSyviTro(
                startTime = param.startTime,
                endTime = param.endTime,
                chargingStationUuid = param.chargingStationUuid
            )
        }
    }

    /**
     * Data class representing the parameters required for creating a charging schedule.
     *
     * @property startTime The start time of the schedule.
     * @property endTime The end time of the schedule.
     * @property chargingStationUuid The UUID of the charging station associated with the schedule.
     */
    data class CreateSyviTroParam(
        val startTime: LocalTime,
        val endTime: LocalTime,
        val chargingStationUuid: String
    )
}
