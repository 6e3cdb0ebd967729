/*
 * Three required values, a product id, a selection flag and a filter-set slug, with a Moshi
 * adapter.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSlotRequest(
    val productId: String,
    val isSelected: Boolean,
    val filterSetSlug: String,
)
