/*
 * Fetches the report status for the location's raw id and copies the response's date, header title
 * and description into ReportStatus, all inside errorHandler.runSafely.
 */
package reportstatus

import app.energy.profile2.ReportStatusApi
import app.overview.model.ReportHeader
import app.overview.model.ReportStatus
import errorhandling.ErrorHandler
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocationId

/** The monthly energy overview's report status of a contract location, from the energy host. */
class GetReportStatusUseCase(
    private val api: ReportStatusApi,
    private val errorHandler: ErrorHandler,
) {
    suspend fun execute(locationId: ContractLocationId): Result<ReportStatus?> = errorHandler.runSafely {
        val response = api.getReportStatus(locationId.value)
        // When the API call returns, the result is always a Success with a non-null status.
        Result.Success(ReportStatus(response.date, ReportHeader(response.header.title, response.header.description)))
    }
}
