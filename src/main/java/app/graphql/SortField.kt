package app.graphql

import app.analytics.core.GraphQLEnumType

/**
 * The field that product reviews are sorted by (ReviewsSortOptions.field); UNKNOWN__ is the client
 * fallback of adapters.SortFieldEnumAdapter.
 */
enum class SortField(val rawValue: kotlin.String) {
    Helpfulness("Helpfulness"),
    Rating("Rating"),
    CreationDate("CreationDate"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType("SortField", listOf("Helpfulness", "Rating", "CreationDate"))
    }
}
