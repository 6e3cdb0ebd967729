/*
 * Carries a required message plus an optional link URL and title, passed positionally to the
 * domain notice.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass
import product.ProductNotice

@JsonClass(generateAdapter = true)
data class ProductNoticeResponse(
    val message: String,
    val linkUrl: String?,
    val linkTitle: String?
) {

    fun mapToDomain() = ProductNotice(message, linkUrl, linkTitle)
}
