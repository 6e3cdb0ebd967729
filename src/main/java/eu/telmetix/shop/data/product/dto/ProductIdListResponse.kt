/*
 * Holds the required list of product ids read from JSON.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductIdListResponse(
    val productIds: List<String>,
)
