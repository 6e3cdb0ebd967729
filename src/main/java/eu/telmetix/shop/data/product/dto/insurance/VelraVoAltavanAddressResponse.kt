/*
 * Holds an address's street, postal code and city, each required and non-null.
 */
package eu.telmetix.shop.data.product.dto.insurance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelraVoAltavanAddressResponse(
    val street: String,
    val postalCode: String,
    val city: String
)
