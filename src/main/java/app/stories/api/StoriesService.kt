package app.stories.api

import eu.telmetix.shop.stories.data.service.responses.GetMonthlyReportResponse
import sp1.f_2
import sp1.t_2

interface StoriesService {

    /**
     * Both parameters are passed as query values; the date is sent as a preformatted string.
     */
    @f_2("monthly-energy-overview")
    suspend fun getMonthlyReport(
        @t_2("locationId") locationId: String,
        @t_2("date") date: String,
    ): GetMonthlyReportResponse
}
