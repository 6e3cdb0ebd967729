/*
 * Builds the request body for a configurator call by copying each slot of the given parameters
 * into a ProductSlotRequest, keeping slot order, for Moshi to send as JSON.
 */
package eu.telmetix.shop.data.product.dto

import tg.ConfiguratorParameters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfiguratorRequestBody(
    val recommendedCombination: List<ProductSlotRequest>,
) {
    companion object {
        fun from(parameters: ConfiguratorParameters) = ConfiguratorRequestBody(
            recommendedCombination = parameters.slots.map { slot ->
                ProductSlotRequest(
                    productId = slot.productId,
                    productTypeName = slot.productTypeName,
                    filterSetSlug = slot.filterSetSlug,
                )
            }
        )
    }
}
