/*
 * Holds one named specification whose values arrive as booleans or as strings, plus an optional
 * identical flag, and maps it to the matching Specification subtype.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass
import app.product2.Specification

@JsonClass(generateAdapter = true)
data class SpecificationValues(
    val name: String,
    val propertyId: String,
    val booleanValues: List<Boolean>?,
    val stringValues: List<String>?,
    val identical: Boolean?,
) {
    internal fun mapToDomain(): Specification = with(this) {
        // Boolean values take precedence: when both lists are present, stringValues is ignored,
        // and an empty list still counts as present.
        booleanValues?.let {
            Specification.BooleanSpecification(
                propertyId = propertyId,
                name = name,
                identical = identical,
                values = it
            )
        } ?: stringValues?.let {
            Specification.StringSpecification(
                propertyId = propertyId,
                name = name,
                identical = identical,
                values = it
            )
        } ?: throw IllegalArgumentException("Either boolean or string value should be filled " +
                  "for a specification")
    }
}
