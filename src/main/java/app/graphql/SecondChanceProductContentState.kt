/*
 * Four product content states, from complete with undamaged parts down to incomplete and
 * non-functional, each with its raw schema string.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class SecondChanceProductContentState(val rawValue: kotlin.String) {
    COMPLETE_WITH_UNDAMAGED_PARTS("COMPLETE_WITH_UNDAMAGED_PARTS"),
    COMPLETE_WITH_DAMAGED_PARTS("COMPLETE_WITH_DAMAGED_PARTS"),
    INCOMPLETE_BUT_FUNCTIONAL("INCOMPLETE_BUT_FUNCTIONAL"),
    INCOMPLETE_AND_NON_FUNCTIONAL("INCOMPLETE_AND_NON_FUNCTIONAL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Registers the four states under the schema name, and UNKNOWN__ has no schema value.
         */
        val type = GraphQLEnumType(
            "SecondChanceProductContentState",
            listOf(
                "COMPLETE_WITH_UNDAMAGED_PARTS",
                "COMPLETE_WITH_DAMAGED_PARTS",
                "INCOMPLETE_BUT_FUNCTIONAL",
                "INCOMPLETE_AND_NON_FUNCTIONAL"
            )
        )
    }
}
