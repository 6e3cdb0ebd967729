/*
 * Holds a product's name, sales price, optional list price, delivery flag, image and promo icon.
 */
package app.product2

import java.math.BigDecimal

data class FullProductSummary(
    val name: String,
    val salesPrice: BigDecimal,
    val listPrice: BigDecimal?,
    val isNextDayDelivery: Boolean,
    val primaryImageId: String?,
    val promoIcon: PromoIcon?
)
