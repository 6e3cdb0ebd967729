/*
 * SearchResultComposite reads version, which runs init and builds the SearchResults type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object SearchResultsDefinition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("SearchResults")
    }
}
