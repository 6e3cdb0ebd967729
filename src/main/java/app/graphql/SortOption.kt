/*
 * Lists the search sort orders used by SearchQueryInput, each with a rawValue equal to its name.
 * The companion's enum type lists five orders, leaving out UNKNOWN__.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class SortOption(val rawValue: String) {
    LowestPrice("LowestPrice"),
    HighestPrice("HighestPrice"),
    MostSold("MostSold"),
    Relevance("Relevance"),
    BestReviewed("BestReviewed"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = GraphQLEnumType("SortOption", listOf("LowestPrice", "HighestPrice", "MostSold", "Relevance", "BestReviewed"))
    }
}
