/*
 * Holds one product slot's id, selection, type name, image id and slug; isNextDayDelivery falls
 * back to false when absent.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSlotResponse(
    val productId: String,
    val isSelected: Boolean,
    val productTypeName: String,
    val productImageId: String,
    val filterSetSlug: String,
    val isNextDayDelivery: Boolean = false
)
