/*
 * Address as sent by the server, with a mapping to the domain Address.
 */
package eu.telmetix.shop.data.order.dto

import app.address.Address
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressResponse(
    val street: String?,
    val housenumber: String?,
    val housenumberAddition: String?,
    val postalCode: String?,
    val city: String?,
    val country: String
) {

    /**
     * Returns null if street, housenumber, postalCode or city is null. Example: street S, number
     * 7, addition a, postal code P and city C give the lines "S 7 a", "P C" and the country.
     */
    fun mapToDomain(): Address? =
        if (street != null && housenumber != null && postalCode != null && city != null) {
            Address(
                line1 = getStreetAndNumber(street, housenumber, housenumberAddition),
                line2 = "$postalCode $city",
                line3 = this.country
            )
        } else {
            null
        }

    private fun getStreetAndNumber(
        street: String,
        housenumber: String,
        housenumberAddition: String?,
    ) = if (housenumberAddition == null) {
        "$street $housenumber"
    } else {
        "$street $housenumber $housenumberAddition"
    }
}
