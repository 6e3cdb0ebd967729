package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for CombinedBooleanFacet; the string must match the schema name.
 */
object CombinedBooleanFacetKey {
    val key = GraphQLObjectType("CombinedBooleanFacet")

    // key under the names that other files give it.
    val version get() = key
}
