/*
 * Holds one commodity's cost, usage and detail lines; all fields are nullable, so absent keys
 * decode as null.
 */
package eu.telmetix.shop.stories.data.service.responses.overview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverviewCommodityResponse(
    @Json(name = "cost")
    val cost: Double?,
    @Json(name = "usage")
    val usage: Double?,
    @Json(name = "details")
    val details: List<OverviewDetailResponse>?
)
