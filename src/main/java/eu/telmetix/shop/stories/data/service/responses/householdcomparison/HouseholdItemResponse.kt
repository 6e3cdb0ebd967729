/*
 * One comparison row with a text label, a Double value and a yourHome flag, all three required in
 * the JSON.
 */
package eu.telmetix.shop.stories.data.service.responses.householdcomparison

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HouseholdItemResponse(
    @Json(name = "text") val text: String,
    @Json(name = "value") val value: Double,
    @Json(name = "yourHome") val yourHome: Boolean,
)
