/*
 * Models one monthly report in which reportId and date must be present, while the overview,
 * velviRen, caldaBex and householdComparison sections are nullable and may be absent. Moshi looks
 * up a generated adapter class named after this class with a JsonAdapter suffix.
 */
package eu.telmetix.shop.stories.data.service.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.telmetix.shop.stories.data.service.responses.householdcomparison.HouseholdComparisonResponse
import eu.telmetix.shop.stories.data.service.responses.velviren.VelviRenResponse
import eu.telmetix.shop.stories.data.service.responses.overview.OverviewResponse
import eu.telmetix.shop.stories.data.service.responses.caldabex.CaldaBexResponse

@JsonClass(generateAdapter = true)
data class GetMonthlyReportResponse(
    @Json(name = "reportId") val reportId: Int,
    @Json(name = "date") val date: DateReportResponse,
    @Json(name = "overview") val overview: OverviewResponse?,
    @Json(name = "velviRen") val velviRen: VelviRenResponse?,
    @Json(name = "caldaBex") val caldaBex: CaldaBexResponse?,
    @Json(name = "householdComparison") val householdComparison: HouseholdComparisonResponse?,
)
