/*
 * Turns one specification fragment into either a boolean or a string Specification, choosing by
 * the raw value text. A null display name, value or id is filled with an empty string.
 */
package app.di.providers

import app.product.graphql.Specification as ProductSpecificationFragment
import app.specification.Specification

class SpecificationDataToDomainMapper {

    fun toSpecificationItem(data: ProductSpecificationFragment): Specification {
        return data.displayName.let { displayName ->
            data.propertyId.let { id ->
                data.value.let { value ->
                    val isBoolean = listOf("true", "false").contains(value)
                    // Only the exact lowercase strings "true" and "false" count as boolean, so
                    // "TRUE" or "yes" stay strings. A null value also takes the string branch and
                    // yields an empty value.
                    if (isBoolean) {
                        Specification.BooleanSpecification(
                                displayName.orEmpty(),
                                value.toBoolean(),
                                id.orEmpty()
                        )
                    } else {
                        // Both forms take the value before the id.
                        Specification.StringSpecification(
                                displayName.orEmpty(),
                                value.orEmpty(),
                                id.orEmpty()
                        )
                    }
                }
            }
        }
    }
}
