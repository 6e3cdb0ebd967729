/*
 * Image reference for an article: a required id and CDN URL.
 */
package eu.telmetix.shop.data.order.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleImageResponse(
    val id: String,
    val cdnUrl: String
)
