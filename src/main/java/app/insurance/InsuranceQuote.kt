/*
 * Holds one insurance quote: a required insuranceQuoteId plus optional title, payment type,
 * coverage type and premiums, where each premium kind wraps one nullable amount including VAT.
 */
package app.insurance

import app.graphql.VelraVoPaymentType
import app.analytics.core.h0_2

data class InsuranceQuote(
    val insuranceQuoteId: String,
    val title: String?,
    val paymentType: VelraVoPaymentType?,
    val coverageType: String?,
    val premiums: Premiums?,
) : h0_2.a_2 {
    data class Premiums(
        val oneTime: OneTime?,
        val recurring: Recurring?,
        val yearly: Yearly?,
    )

    data class OneTime(val includingVat: Double?,)

    data class Recurring(val includingVat: Double?,)

    data class Yearly(val includingVat: Double?,)
}
