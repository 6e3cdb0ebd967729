/*
 * Wraps one required boolean, productOnList, read from and written as JSON.
 */
package eu.telmetix.shop.data.wishlist.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsProductInWishListResponse(
    val productOnList: Boolean,
)
