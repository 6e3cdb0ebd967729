/*
 * Bundles one insurance offer: id, title, payment type, price with a nullable yearly price,
 * document URLs, Usp lines, and inclusion and exclusion lists.
 */
package insurance

import java.math.BigDecimal

data class InsuranceDetails(
    val id: String,
    val title: String,
    val paymentType: PaymentType,
    val price: BigDecimal,
    val yearlyPrice: BigDecimal?,
    val ipidUrl: String,
    val termsAndConditionsUrl: String,
    val usps: ArrayList<Usp>,
    val inclusions: ArrayList<Inclusion>,
    val exclusions: List<Inclusion>
)
