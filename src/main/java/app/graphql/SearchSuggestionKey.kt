/*
 * Exposes the schema object type named SearchSuggestion as one shared value.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object SearchSuggestionKey {
    val key = GraphQLObjectType("SearchSuggestion")
}
