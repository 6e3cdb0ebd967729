/*
 * Holds a parsed product summary, its accessory summaries and an optional advice block, and
 * converts them into a RecommendedAccessories domain object.
 */
package eu.telmetix.shop.data.product.dto

import advice.RecommendedAccessories
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RecommendedAccessoryListResponse(
    val productSummary : ProductSummaryResponse,
    val accessories : List<ProductSummaryResponse>,
    val adviceBlock : AdviceBlockResponse?
) {
    fun mapToDomain(): RecommendedAccessories =
        RecommendedAccessories(
        product = productSummary.mapToDomain(),
        accessories = ArrayList(accessories.map { it.mapToDomain() }),
        adviceBlock = adviceBlock?.mapToDomain()
    )
}
