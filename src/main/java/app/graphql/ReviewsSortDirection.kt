/*
 * Sort direction for reviews, Desc or Asc, plus an UNKNOWN__ entry that is absent from the schema
 * list.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class ReviewsSortDirection(val rawValue: kotlin.String) {
    Desc("Desc"),
    Asc("Asc"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType("ReviewsSortDirection", listOf("Desc", "Asc"))
    }
}
