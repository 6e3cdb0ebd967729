/*
 * Parsed link to an advice article, with a required url.
 */
package eu.telmetix.shop.data.order.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdviceArticle(
    val url: String
)
