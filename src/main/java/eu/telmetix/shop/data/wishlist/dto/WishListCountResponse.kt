/*
 * Wraps one required integer, productCount, read from and written as JSON.
 */
package eu.telmetix.shop.data.wishlist.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListCountResponse(
    val productCount: Int,
)
