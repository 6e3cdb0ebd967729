/*
 * Holds a report's month and year exactly as JSON strings, with no parsing; both are required.
 */
package eu.telmetix.shop.stories.data.service.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateReportResponse(
    @Json(name = "month") val month: String,
    @Json(name = "year") val year: String
)
