/*
 * Wraps the single recommendedCombination object, a ConfiguratorResponse, parsed from JSON.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedCombinationResponse(
    val recommendedCombination: ConfiguratorResponse,
)
