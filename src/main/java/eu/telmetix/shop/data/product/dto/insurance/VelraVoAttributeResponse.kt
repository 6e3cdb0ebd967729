/*
 * Holds one insurance attribute as received and maps it to the domain InsuranceAttribute,
 * translating the icon string into an enum.
 */
package eu.telmetix.shop.data.product.dto.insurance

import insurance.InsuranceAttribute
import insurance.InsuranceAttributeIcon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelraVoAttributeResponse(
    val title: String,
    val description: String,
    val icon: String?
) {
    /**
     * Icon names must match exactly, including case: "circleEuro" becomes MONEY, while null or any
     * unlisted name such as "Damage" yields a null icon rather than an error.
     */
    fun toInsuranceAttribute(): InsuranceAttribute = InsuranceAttribute(
        title = title,
        description = description,
        icon = when (icon) {
            "damage" -> InsuranceAttributeIcon.DAMAGE
            "circleEuro" -> InsuranceAttributeIcon.MONEY
            "wrench" -> InsuranceAttributeIcon.WRENCH
            "thief" -> InsuranceAttributeIcon.THIEF
            "lightning" -> InsuranceAttributeIcon.LIGHTNING
            "truckSmall" -> InsuranceAttributeIcon.TRUCK_SMALL
            "droplet" -> InsuranceAttributeIcon.DROPLET
            else -> null
        }
    )
}
