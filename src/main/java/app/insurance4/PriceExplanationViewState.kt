/*
 * Preformatted price strings plus payment type; the yearly price may be absent.
 */
package app.insurance4

internal data class PriceExplanationViewState(
    val paymentType: PaymentType,
    val price: String,
    val yearlyPrice: String?,
) {
    enum class PaymentType {
        ONE_TIME, MONTHLY
    }
}
