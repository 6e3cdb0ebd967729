/*
 * Report status as received: the yearMonth text, left unparsed, plus its title and description
 * header.
 */
package eu.telmetix.shop.energy.profile.data.service.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReportStatusResponse(
    @Json(name = "yearMonth")
    val date: String,
    @Json(name = "header")
    val header: ReportHeaderResponse,
)
