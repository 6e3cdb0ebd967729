/*
 * Plain data model for one commodity's monthly report: an optional header, an optional saving tip
 * and an optional list of dated usage periods, all read from JSON by Moshi.
 */
package eu.telmetix.shop.stories.data.service.responses.velviren

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.telmetix.shop.stories.data.service.responses.MonthReportHeaderResponse
import eu.telmetix.shop.stories.data.service.responses.SavingTipResponse

@JsonClass(generateAdapter = true)
data class VelviRenCommodityResponse(
    @Json(name = "header") val header: MonthReportHeaderResponse?,
    @Json(name = "savingTip") val savingTip: SavingTipResponse?,
    @Json(name = "period") val period: List<VelviRenPeriodResponse>?
)
