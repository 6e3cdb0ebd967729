/*
 * Five visit states, Waiting, Serving, Done, Removed and NoShow, each with its raw string, and
 * UNKNOWN__ is not a schema value.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class VisitState(val rawValue: kotlin.String) {
    Waiting("Waiting"),
    Serving("Serving"),
    Done("Done"),
    Removed("Removed"),
    NoShow("NoShow"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType(
            "VisitState",
            listOf("Waiting", "Serving", "Done", "Removed", "NoShow")
        )
    }
}
