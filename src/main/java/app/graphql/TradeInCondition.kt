/*
 * Enum of trade-in conditions Broken, Damaged and Perfect; the companion's type lists those three
 * and leaves UNKNOWN__ out.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class TradeInCondition(val rawValue: String) {
    Broken("Broken"),
    Damaged("Damaged"),
    Perfect("Perfect"),
    /** Auto generated constant for unknown enum values */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType(
            name = "TradeInCondition",
            possibleTypes = listOf(
                "Broken",
                "Damaged",
                "Perfect",
            )
        )
    }
}
