/*
 * Holds a titled group of specification values and maps it to a CompareSpecificationCategory; any
 * entry that fails to map aborts the whole group.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass
import app.product2.CompareSpecificationCategory

@JsonClass(generateAdapter = true)
data class SpecificationGroup(
    val title: String,
    val specifications: List<SpecificationValues>
) {
    internal fun mapToDomain(): CompareSpecificationCategory = with(this) {
        CompareSpecificationCategory(
            title = title,
            specifications = specifications.mapTo(ArrayList()) { it.mapToDomain() }
        )
    }
}
