/*
 * Holds one saving tip read from JSON: title and text are required, while linkText, link and image
 * may be absent or null.
 */
package eu.telmetix.shop.stories.data.service.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingTipResponse(
    @Json(name = "title") val title: String,
    @Json(name = "text") val text: String,
    @Json(name = "linkText") val linkText: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "image") val image: String?,
)
