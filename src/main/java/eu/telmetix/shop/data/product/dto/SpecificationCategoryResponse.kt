/*
 * Holds one titled group of specification entries and maps it to the domain SpecificationCategory,
 * converting each entry in order.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass
import rg.SpecificationCategory

@JsonClass(generateAdapter = true)
data class SpecificationCategoryResponse(
    val title: String,
    val specs: List<SpecificationResponse>,
) {
    internal fun mapToDomain(): SpecificationCategory = SpecificationCategory(
        title = title,
        specs = specs.map { it.mapToDomain() }
    )
}
