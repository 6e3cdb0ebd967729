/*
 * Carries one product summary, an optional plural label and a list of alternative products. It
 * turns them into the domain type by mapping every summary.
 */
package eu.telmetix.shop.data.personalised.dto

import com.squareup.moshi.JsonClass
import eu.telmetix.shop.data.product.dto.ProductSummaryResponse
import nn.AlternativesForLastRecentlyViewed

@JsonClass(generateAdapter = true)
data class AlternativesForLastRecentlyViewedResponse(
    val productSummary: ProductSummaryResponse,
    val productTypePlural: String?,
    val alternatives: List<ProductSummaryResponse>,
) {
    /**
     * Each summary is mapped in list order. An empty alternatives list gives an empty domain list,
     * and a null productTypePlural is passed on unchanged.
     */
    fun mapToDomain() = AlternativesForLastRecentlyViewed(
        productSummary = productSummary.mapToDomain(),
        productTypePlural = productTypePlural,
        alternatives = alternatives.map { it.mapToDomain() }
    )
}
