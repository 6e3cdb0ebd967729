/*
 * Declares a Retrofit GET that returns the report status for a location, with the location id
 * placed in the URL path.
 */
package app.energy.profile2

import eu.telmetix.shop.energy.profile.data.service.responses.GetReportStatusResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ReportStatusApi {

    @GET("monthly-energy-overview/report-status/{locationId}")
    suspend fun getReportStatus(@Path("locationId") locationId: String): GetReportStatusResponse
}
