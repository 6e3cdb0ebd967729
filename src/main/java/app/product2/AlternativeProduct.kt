/*
 * Summarises a product offered as an alternative, with prices, reviews, specifications and an
 * optional energy label, discount and brand.
 */
package app.product2

import app.reviews.ReviewSummary
import app.specification.Specification
import java.math.BigDecimal

data class AlternativeProduct(
    val id: String,
    val primaryImageUrl: String?,
    val name: String,
    val reviewSummary: ReviewSummary,
    val salesPrice: BigDecimal,
    val listPrice: BigDecimal?,
    val energyLabel: EnergyLabelData?,
    val specifications: List<Specification>,
    val personalDiscount: PersonalDiscount?,
    val brandName: String?
)
