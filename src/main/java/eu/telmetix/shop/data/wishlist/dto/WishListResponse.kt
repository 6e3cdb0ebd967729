/*
 * Wraps one required list of product id strings, exchanged as JSON.
 */
package eu.telmetix.shop.data.wishlist.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListResponse(
    val productIds: List<String>,
)
