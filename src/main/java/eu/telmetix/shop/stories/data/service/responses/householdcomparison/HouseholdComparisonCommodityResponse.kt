/*
 * Holds one commodity's household comparison: an optional header, an optional saving tip and an
 * optional list of HouseholdItemResponse rows, any of which the JSON may omit or set to null.
 */
package eu.telmetix.shop.stories.data.service.responses.householdcomparison

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.telmetix.shop.stories.data.service.responses.MonthReportHeaderResponse
import eu.telmetix.shop.stories.data.service.responses.SavingTipResponse

@JsonClass(generateAdapter = true)
data class HouseholdComparisonCommodityResponse(
    @Json(name = "header") val header: MonthReportHeaderResponse?,
    @Json(name = "savingTip") val savingTip: SavingTipResponse?,
    @Json(name = "items") val items: List<HouseholdItemResponse>?,
)
