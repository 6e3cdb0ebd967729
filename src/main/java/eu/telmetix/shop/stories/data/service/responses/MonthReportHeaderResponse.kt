/*
 * Holds a report header's title and description as required non-null strings, read from the JSON
 * keys of the same names.
 */
package eu.telmetix.shop.stories.data.service.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonthReportHeaderResponse(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String
)
