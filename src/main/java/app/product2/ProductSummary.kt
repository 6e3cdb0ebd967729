/*
 * Holds the summary data for a product and gives most optional fields defaults, so callers must
 * pass only the name, both prices, the stock status, the primary image id and the brand name.
 */
package app.product2

import app.reviews.ReviewCountPerRating
import app.reviews.ReviewSummary
import java.math.BigDecimal
import java.time.LocalDate
import search.StockStatus

data class ProductSummary(
    val name: String,
    val reviewSummary: ReviewSummary = ReviewSummary(
        count = 0,
        average = 0.0,
        reviewCountPerRating = ReviewCountPerRating(0, 0, 0, 0, 0)
    ),
    val usps: List<String> = emptyList(),
    val isTelveVex: Boolean = false,
    val salesPrice: BigDecimal,
    val listPrice: BigDecimal?,
    val personalDiscount: PersonalDiscount? = null,
    val availabilityState: StockStatus,
    val isNextDayDelivery: Boolean = false,
    val primaryImageId: String?,
    val productLineName: String? = null,
    val promoIcon: PromoIcon? = null,
    val primaryPromoIcon: PromoIcon? = null,
    val secondaryPromoIcon: PromoIcon? = null,
    val coolbluesChoiceInformationTitle: String? = null,
    val productTypeId: String? = null,
    val addToCartExplanation: AddToCartExplanation? = null,
    val energyLabel: EnergyLabelData? = null,
    val releaseDate: LocalDate? = null,
    val brandName: String?
)
