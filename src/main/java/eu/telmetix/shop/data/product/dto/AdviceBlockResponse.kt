/*
 * Holds the four JSON fields of an advice block and converts them into the domain AdviceBlock,
 * mapping the nested product summary on the way.
 */
package eu.telmetix.shop.data.product.dto

import advice.AdviceBlock
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AdviceBlockResponse(
  val title: String,
  val explanation: String,
  val productSummary: ProductSummaryResponse,
  val specialistImageId: String
) {
  fun mapToDomain() = AdviceBlock(
    title = title,
    explanation = explanation,
    advisedProduct = productSummary.mapToDomain(),
    specialistImageId = specialistImageId
  )
}
