package app.charging2

import errorhandling.ErrorHandler
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import usecase.SuspendUseCase

/**
 * Use case for retrieving a charging station by its unique identifier (UUID).
 * This operation sends a request to the repository to fetch the details of the specified charging station.
 *
 * @property chargingStationRepository The repository that handles data operations for charging stations.
 * @property errorHandler Handles errors that may occur while retrieving the charging station.
 */
class GetChargingStationByUuidUseCase(
    private val chargingStationRepository: ChargingStationsRepository,
    private val errorHandler: ErrorHandler
) : SuspendUseCase<String, Result<ChargingStation>> {

    /**
     * Executes the use case to retrieve a charging station associated with a given UUID.
     *
     * @param uuid The unique identifier of the charging station to be fetched.
     * @return An [Either] containing a [Node] representing the charging station
     *         or a [DataError] if the operation fails.
     */
    override suspend operator fun invoke(
        uuid: String
    ): Result<ChargingStation> {
        // Wrapped in runSafely like the other repository calls, so errors are expected to go
        // through the injected handler.
        return errorHandler.runSafely {
            // The uuid is forwarded as given; an empty or unknown value is left to the repository
            // to report.
            chargingStationRepository.getChargingStationByUuid(uuid)
        }
    }
}
