/*
 * Models the insurance choices offered with a product. Each option carries its prices, return
 * window, duration, liabilities and a list of attributes, and each attribute may name one icon
 * from a fixed set.
 */
package insurance

import java.math.BigDecimal

/**
 * One insurance that can be taken with a product (from VelraVoOptionResponse).
 */
data class InsuranceOption(
    val id: String,
    val name: String,
    val premium: BigDecimal,
    val premiumYearlyPrice: BigDecimal,
    val premiumDescriptionTemplate: String,
    val returnWindowDays: Int,
    val durationMonths: Int,
    val theftLiability: BigDecimal,
    val damageLiability: BigDecimal,
    val attributes: List<InsuranceAttribute>
)

data class InsuranceAttribute(
    val title: String,
    val description: String,
    val icon: InsuranceAttributeIcon?
)

enum class InsuranceAttributeIcon {
    DAMAGE,
    MONEY,
    WRENCH,
    THIEF,
    LIGHTNING,
    TRUCK_SMALL,
    DROPLET
}
