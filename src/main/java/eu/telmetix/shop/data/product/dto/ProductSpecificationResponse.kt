/*
 * Holds a product specification parsed from JSON and converts it to the domain
 * ProductSpecification, mapping each nested category through its own mapToDomain.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass
import rg.ProductSpecification

@JsonClass(generateAdapter = true)
data class ProductSpecificationResponse(
    val productId: Int,
    val primaryImageId: Int,
    val productName: String,
    val categories: List<SpecificationCategoryResponse>,
) {
    /**
     * Categories keep their order, and an empty list maps to an empty list.
     */
    internal fun mapToDomain(): ProductSpecification =
        ProductSpecification(
            productId = productId,
            primaryImageId = primaryImageId,
            productName = productName,
            categories = categories.map { it.mapToDomain() },
        )
}
