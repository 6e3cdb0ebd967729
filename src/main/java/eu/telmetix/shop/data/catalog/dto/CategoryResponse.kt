/*
 * Describes one catalog category from JSON, with its product types under the key "children". It
 * maps the category to the domain Category by converting each product type in order.
 */
package eu.telmetix.shop.data.catalog.dto

import catalog.Category
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryResponse(
    val title: String,
    @Json(name = "children") val productTypes: List<ProductTypeResponse>,
) {

    internal fun mapToDomain(): Category =
        Category(
            title = title,
            productTypes = productTypes.map { productType -> productType.mapToDomain() },
        )
}
