/*
 * Holds one required string, absoluteUrl, for an energy label specification.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnergyLabelSpecificationResponse(
    val absoluteUrl: String
)
