/*
 * Holds one dated usage reading; the usage value may be null, but the date is required.
 */
package eu.telmetix.shop.stories.data.service.responses.velviren

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class VelviRenPeriodResponse(
    @Json(name = "usage") val usage: Double?,
    @Json(name = "date") val date: LocalDate
)
