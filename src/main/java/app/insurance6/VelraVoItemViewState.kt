/*
 * Holds display-ready strings for an insurance item; only yearlyPrice may be null, and paymentType
 * separates one-time from monthly payment.
 */
package app.insurance6

data class VelraVoItemViewState(
    val id: String,
    val title: String,
    val price: String,
    val yearlyPrice: String?,
    val paymentType: PaymentType,
    val coverageType: String,
) {
    enum class PaymentType {
        ONE_TIME,
        MONTHLY,
        UNKNOWN,
    }
}
