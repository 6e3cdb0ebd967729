/*
 * Fetches a monthly report for a year-month and period through the service held by the
 * ServiceHolder, with the call running inside the operation executor.
 */
package app.stories.data

import app.provider2.OperationExecutor
import app.stories.api.ServiceHolder
import app.stories.api.StoriesService

class StoriesRepositoryImpl(
    private val storiesService: ServiceHolder<StoriesService>,
    private val operationExecutor: OperationExecutor,
    private val monthReportDataToDomainMapper: MonthReportDataToDomainMapper,
) {
    suspend fun fetchMonthlyReport(yearMonth: String, period: String) =
        operationExecutor.execute {
            // The service is read from the holder on each call, not captured when the repository
            // is built.
            storiesService.service.getMonthlyReport(yearMonth, period)
        }
}
