/*
 * Holds one commodity's section of the payload: a header, a list of per-year periods and a saving
 * tip, each nullable, so an absent or null key leaves it null.
 */
package eu.telmetix.shop.stories.data.service.responses.caldabex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import eu.telmetix.shop.stories.data.service.responses.MonthReportHeaderResponse
import eu.telmetix.shop.stories.data.service.responses.SavingTipResponse

@JsonClass(generateAdapter = true)
data class CaldaBexCommodityResponse(
    @Json(name = "header") val header: MonthReportHeaderResponse?,
    @Json(name = "period") val period: List<YearlyPeriodResponse>?,
    @Json(name = "savingTip") val savingTip: SavingTipResponse?,
)
