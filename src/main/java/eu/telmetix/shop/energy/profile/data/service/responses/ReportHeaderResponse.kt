/*
 * Title and description text shown as the header of a report status.
 */
package eu.telmetix.shop.energy.profile.data.service.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportHeaderResponse(
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
)
