/*
 * One month's entry: a required month label and a usage figure that may be null.
 */
package eu.telmetix.shop.stories.data.service.responses.caldabex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YearlyDataResponse(
    @Json(name = "month") val month: String,
    @Json(name = "usage") val usage: Double?,
)
