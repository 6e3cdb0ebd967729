/*
 * Describes one category group as it arrives in catalog JSON, where the nested categories sit
 * under the key "children". It converts the group into the domain CategoryGroup by mapping each
 * category in list order.
 */
package eu.telmetix.shop.data.catalog.dto

import catalog.CategoryGroup
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryGroupResponse(
    val id: String,
    val title: String,
    @Json(name = "children") val categories: List<CategoryResponse>,
    val imageId: String?,
) {

    internal fun mapToDomain(): CategoryGroup =
        CategoryGroup(
            id = id,
            title = title,
            categories = categories.map { category -> category.mapToDomain() },
            imageId = imageId,
        )
}
