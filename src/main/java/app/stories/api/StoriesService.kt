/*
 * Declares a suspending Retrofit GET for the monthly energy overview, queried by location ID and
 * date strings.
 */
package app.stories.api

import eu.telmetix.shop.stories.data.service.responses.GetMonthlyReportResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface StoriesService {

    @GET("monthly-energy-overview")
    suspend fun getMonthlyReport(
        @Query("locationId") locationId: String,
        @Query("date") date: String,
    ): GetMonthlyReportResponse
}
