/*
 * Maps each insurance kind to its raw schema string, and leaves UNKNOWN__ out of the schema enum's
 * values.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class InsuranceType(val rawValue: kotlin.String) {
    INSURANCE("INSURANCE"),
    EXTENDED_WARRANTY("EXTENDED_WARRANTY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type =
            GraphQLEnumType("InsuranceType", listOf("INSURANCE", "EXTENDED_WARRANTY"))
    }
}
