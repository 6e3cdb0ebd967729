/*
 * Holds one insurance option as received, with money amounts as decimal strings, and converts it
 * to the domain InsuranceOption.
 */
package eu.telmetix.shop.data.product.dto.insurance

import insurance.InsuranceOption

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class VelraVoOptionResponse(
    val id: String,
    val name: String,
    val premium: String,
    val premiumYearlyPrice: String,
    val premiumDescriptionTemplate: String,
    val durationMonths: Int,
    val theftLiability: String,
    val damageLiability: String,
    val returnWindowDays: Int,
    val attributes: List<VelraVoAttributeResponse>?
) {
    /**
     * Each amount string is parsed with BigDecimal, which keeps its scale, so "4.90" stays 4.90,
     * while a value such as "4,90" throws NumberFormatException. A null attributes list becomes an
     * empty list.
     */
    fun toOption(): InsuranceOption = InsuranceOption(
        id = id,
        name = name,
        premium = BigDecimal(premium),
        premiumYearlyPrice = BigDecimal(premiumYearlyPrice),
        premiumDescriptionTemplate = premiumDescriptionTemplate,
        returnWindowDays = returnWindowDays,
        durationMonths = durationMonths,
        theftLiability = BigDecimal(theftLiability),
        damageLiability = BigDecimal(damageLiability),
        attributes = attributes?.map { it.toInsuranceAttribute() } ?: listOf()
    )
}
