/*
 * Comparison payload pairing the summaries of the compared products with their grouped
 * specifications; both lists are required.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductComparison(
    val productSummaries: List<ProductSummaryResponse>,
    val specificationGroups: List<SpecificationGroup>
)
