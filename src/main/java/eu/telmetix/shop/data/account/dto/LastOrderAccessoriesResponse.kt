/*
 * Parsed last-order accessories payload that converts to LastOrderAccessories, mapping the product
 * summary and each accessory group to their domain forms.
 */
package eu.telmetix.shop.data.account.dto

import app.account.LastOrderAccessories
import com.squareup.moshi.JsonClass
import eu.telmetix.shop.data.product.dto.ProductResponse
import eu.telmetix.shop.data.product.dto.ProductSummaryResponse

@JsonClass(generateAdapter = true)
internal data class LastOrderAccessoriesResponse(
    val productSummary: ProductSummaryResponse,
    val productTypeSingular: String?,
    val accessoryGroups: List<ProductResponse.AccessoryGroup>?,
) {
    /**
     * A missing accessoryGroups list becomes an empty list, so the domain object never holds null
     * there; group order is kept by map.
     */
    fun mapToDomain(): LastOrderAccessories {
        return LastOrderAccessories(
            product = productSummary.mapToDomain(),
            productTypeSingular = productTypeSingular,
            accessoryGroups = accessoryGroups
                ?.map { it.mapToDomain() }
                ?: emptyList(),
        )
    }
}
