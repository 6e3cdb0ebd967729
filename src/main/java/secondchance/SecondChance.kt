package secondchance

import java.math.BigDecimal

/**
 * A second-chance (returned, discounted) copy of a product and its price (from SecondChanceResponse).
 */
data class SecondChance(
    val id: String,
    val salesPriceIncVat: BigDecimal
)
