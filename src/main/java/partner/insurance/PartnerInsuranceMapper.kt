/*
 * Converts a PartnerInsurance into PartnerInsuranceData and returns null instead of throwing when
 * data is missing or invalid. mapPartnerInsurance checks the required lists, then builds the
 * result through the companion's mapUsp, mapInclusion and mapInsuranceQuote. Any exception from
 * those checks, or from a failed non-null assertion inside the helpers, is caught once, logged
 * with the product id, and turned into null. The country selected in LocaleManager decides whether
 * exclusions are required.
 */
package partner.insurance

import app.graphql.VelraVoPaymentType
import app.insurance.PartnerInsurance
import domain.InclusionData
import domain.InsuranceQuoteData
import domain.PartnerInsuranceData
import domain.PaymentFrequency
import domain.UspData
import domain.UspData.UspIcon
import locale.Country
import locale.LocaleManager
import logging.Logger

/**
 * Maps PartnerInsurance to Domain object PartnerInsuranceData.
 * In the case of missing fields or invalid data, or no applicable quote will return null.
 */
class PartnerInsuranceMapper(
    private val logger: Logger,
    private val localeProvider: LocaleManager
) {
    /**
     * productId is used only in the warning logged on failure.
     */
    data class Params(
        val partnerInsurance: PartnerInsurance,
        val productId: String
    )

    fun mapPartnerInsurance(params: Params): PartnerInsuranceData? {
        val partnerInsurance = params.partnerInsurance
        return try {
            val inclusions = partnerInsurance.inclusions
            if (inclusions.isNullOrEmpty()) {
                throw Exception("PartnerInsurance.inclusions is null or empty")
            }
            // Exclusions are only required for Belgium
            val exclusions = partnerInsurance.exclusions
            if (exclusions.isNullOrEmpty() && localeProvider.selectedCountry() == Country.BE) {
                throw Exception("PartnerInsurance.exclusions is null or empty")
            }
            val insuranceQuotes = partnerInsurance.insuranceQuotes
            if (insuranceQuotes.isNullOrEmpty()) {
                throw Exception("PartnerInsurance.insuranceQuotes is null or empty")
            }

            // Each !! below throws NullPointerException, which the catch handles. For example, a
            // null instructions title makes the whole result null.
            PartnerInsuranceData(
                usps = partnerInsurance.usps?.mapNotNull { mapUsp(it) } ?: listOf(),
                instructionTitle = partnerInsurance.instructions?.title!!,
                instructionDescription = partnerInsurance.instructions?.description!!,
                inclusions = inclusions.map { mapInclusion(it) },
                exclusions = exclusions?.map { it.title!! } ?: listOf(),
                insuranceQuotes = insuranceQuotes.map {
                    mapInsuranceQuote(it)
                }
            )
        } catch (e: Exception) {
            logger.logWarning("Product Id ${params.productId}: $e")
            null
        }
    }

    companion object {
        private fun mapUsp(usp: PartnerInsurance.UspProjection): UspData? {
            // A USP with a null title is dropped by mapNotNull. An icon value that is unknown or
            // null falls back to CHECK.
            return usp.title?.let {
                UspData(
                    displayName = it,
                    icon = when (usp.icon) {
                        "check" -> UspIcon.CHECK
                        "dash" -> UspIcon.DASH
                        else -> UspIcon.CHECK
                    }
                )
            }
        }

        /**
         * A null title or description throws. A null optional flag counts as false.
         */
        private fun mapInclusion(inclusion: PartnerInsurance.InclusionProjection): InclusionData {
            return InclusionData(
                displayName = inclusion.title!!,
                description = inclusion.description!!,
                optional = inclusion.optional ?: false
            )
        }

        /**
         * This function is public and does no catching of its own, so a direct caller receives its
         * exceptions instead of null.
         */
        @JvmStatic
        fun mapInsuranceQuote(
            insuranceQuote: PartnerInsurance.InsuranceQuote
        ): InsuranceQuoteData {
            val quote = insuranceQuote.insuranceQuote
            // Any payment type other than MONTHLY or ONE_TIME maps to null, and the !! then
            // throws.
            val paymentFrequency = when (quote.paymentType) {
                VelraVoPaymentType.MONTHLY -> PaymentFrequency.MONTHLY
                VelraVoPaymentType.ONE_TIME -> PaymentFrequency.ONE_TIME
                else -> null
            }!!
            return InsuranceQuoteData(
                productCode = quote.code,
                displayString = quote.label!!,
                paymentFrequency = paymentFrequency,
                productName = quote.name!!,
                fee = when (paymentFrequency) {
                    // The fee comes from the price that matches the frequency. A MONTHLY quote
                    // with only a oneTime price throws. fixedFee is optional and stays null when
                    // absent.
                    PaymentFrequency.MONTHLY -> quote.prices?.monthly?.amount?.toBigDecimal()!!
                    PaymentFrequency.ONE_TIME -> quote.prices?.oneTime?.amount?.toBigDecimal()!!
                },
                fixedFee = quote.prices?.fee?.amount?.toBigDecimal()
            )
        }
    }
}
