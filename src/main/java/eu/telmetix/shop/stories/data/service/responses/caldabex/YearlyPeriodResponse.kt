/*
 * One year of readings: the year number and its list of monthly entries, both required.
 */
package eu.telmetix.shop.stories.data.service.responses.caldabex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YearlyPeriodResponse(
    @Json(name = "year") val year: Int,
    @Json(name = "data") val data: List<YearlyDataResponse>,
)
