/*
 * Carries an id and a price string; mapping parses the price with toBigDecimal, which throws
 * NumberFormatException on text that is not numeric.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass
import secondchance.SecondChance

@JsonClass(generateAdapter = true)
internal data class SecondChanceResponse(
    val id: String,
    val salesPriceIncVat: String
) {

    internal fun mapToDomain() = SecondChance(id, salesPriceIncVat.toBigDecimal())
}
