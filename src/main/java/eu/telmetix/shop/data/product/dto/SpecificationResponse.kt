/*
 * Holds one product specification as read from JSON and maps it to a domain Specification.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass

import domain.Specification

@JsonClass(generateAdapter = true)
data class SpecificationResponse(
    val name: String,
    val booleanValue: Boolean?,
    val stringValue: String?,
) {

    /**
     * booleanValue wins when both are set, so true with "x" gives a BooleanProperty; when neither
     * is set, the mapping throws.
     */
    internal fun mapToDomain(): Specification = when {
        booleanValue != null -> Specification.BooleanProperty(name = name, isSelected = booleanValue)
        stringValue != null -> Specification.String(name = name, value = stringValue)
        else -> throw IllegalArgumentException("Either boolean or string value should be filled for a specification")
    }
}
