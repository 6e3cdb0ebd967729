/*
 * Enum of seven store event categories with matching rawValue strings; the companion's type lists
 * the same seven and leaves out UNKNOWN__.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class StoreEventType(val rawValue: String) {
    BUSINESS("BUSINESS"),
    CHILDREN("CHILDREN"),
    COURSE("COURSE"),
    EDUCATION("EDUCATION"),
    SALE("SALE"),
    SOCIAL("SOCIAL"),
    SPORTS("SPORTS"),
    /** Auto generated constant for unknown enum values */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema name here is HemingwayStoreEventType, not the Kotlin class name, so matching
         * by schema name must use this string.
         */
        val type = GraphQLEnumType(
            name = "HemingwayStoreEventType",
            possibleTypes = listOf(
                "BUSINESS",
                "CHILDREN",
                "COURSE",
                "EDUCATION",
                "SALE",
                "SOCIAL",
                "SPORTS",
            )
        )
    }
}
