/*
 * Top-level overview payload: a month header, a total cost, disclaimer text and separate commodity
 * blocks for gas, electricity and feed-in. Every field is nullable, so any of them may be absent
 * from the JSON.
 */
package eu.telmetix.shop.stories.data.service.responses.overview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.telmetix.shop.stories.data.service.responses.MonthReportHeaderResponse

@JsonClass(generateAdapter = true)
data class OverviewResponse(
    @Json(name = "header")
    val header: MonthReportHeaderResponse?,

    @Json(name = "totalCost")
    val totalCost: Double?,

    @Json(name = "disclaimer")
    val disclaimer: String?,

    @Json(name = "gas")
    val gas: OverviewCommodityResponse?,

    @Json(name = "electricity")
    val electricity: OverviewCommodityResponse?,

    @Json(name = "feedIn")
    val feedIn: OverviewCommodityResponse?
)
