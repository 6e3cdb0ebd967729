/*
 * Declares loading a report status for a location, period and date, with a cost flag, returning an
 * untyped result.
 */
package app.energy.profile2

interface ReportStatusRepository {
    suspend fun fetchReportStatus(
        locationId: String,
        reportPeriod: String,
        shouldGetCosts: Boolean,
        day: Int,
        month: Int,
        year: Int
    ): Any?
}
