/*
 * Maps a product summary and an optional discounted price string to the domain; a non-null price
 * that is not a valid number throws NumberFormatException.
 */
package eu.telmetix.shop.data.product.dto

import rg.ConfiguratorSlotProduct
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfiguratorSlotProductResponse(
    val productSummary: ProductSummaryResponse,
    val discountPriceIncVat: String?,
) {
    fun mapToDomain() = ConfiguratorSlotProduct(
        productSummary.mapToDomain(),
        discountPriceIncVat?.toBigDecimal()
    )
}
