/*
 * Holds a required list of slot product responses and maps each element in order to
 * ConfiguratorSlotProduct; an empty list gives an empty result.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass
import product.ConfiguratorSlotProduct

@JsonClass(generateAdapter = true)
data class ConfiguratorRecommendedAccessoriesListResponse(
    val configuratorSlotProducts: List<ConfiguratorSlotProductResponse>
) {
    fun mapToDomain(): List<ConfiguratorSlotProduct> {
        return configuratorSlotProducts.map { it.mapToDomain() }
    }
}
