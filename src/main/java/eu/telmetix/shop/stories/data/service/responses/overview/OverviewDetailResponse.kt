/*
 * One labelled amount in a commodity's details; both fields must be present and non-null.
 */
package eu.telmetix.shop.stories.data.service.responses.overview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverviewDetailResponse(
    @Json(name = "text")
    val text: String,
    @Json(name = "amount")
    val amount: Double
)
