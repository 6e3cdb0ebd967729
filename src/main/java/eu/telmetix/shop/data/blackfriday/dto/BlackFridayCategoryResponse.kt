/*
 * Moshi-mapped category holding title, image id and path, which mapToDomain passes in that order
 * to BlackFridayCategory.
 */
package eu.telmetix.shop.data.blackfriday.dto

import blackfriday.BlackFridayCategory
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlackFridayCategoryResponse(
    val title: String,
    val imageId: String,
    val path: String
) {
    internal fun mapToDomain() = BlackFridayCategory(
        title, imageId, path,
    )
}
