/*
 * Advice content item with three required strings that map one-to-one onto the domain
 * AdviceContent.
 */
package eu.telmetix.shop.data.product.dto

import app.product2.AdviceContent

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAdviceContentResponse(
    val title: String,
    val url: String,
    val imageId: String
) {
    fun mapToDomain(): AdviceContent = AdviceContent(title, url, imageId)
}
