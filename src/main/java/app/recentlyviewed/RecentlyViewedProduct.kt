/*
 * Holds one recently viewed product: prices as BigDecimal for exact money values, optional image,
 * list price, discount, energy label and brand, plus review and stock data.
 */
package app.recentlyviewed

import app.product2.EnergyLabelData
import app.product2.PersonalDiscount
import search.StockStatus
import java.math.BigDecimal

data class RecentlyViewedProduct(
    val id: String,
    val name: String,
    val imageId: String?,
    val salesPrice: BigDecimal,
    val listPrice: BigDecimal?,
    val personalDiscount: PersonalDiscount?,
    val reviewsAverage: Double,
    val reviewsCount: Int,
    val isTelveVex: Boolean,
    val availabilityState: StockStatus,
    val isAvailableForNextDayDelivery: Boolean,
    val energyLabel: EnergyLabelData?,
    val brandName: String?
)
