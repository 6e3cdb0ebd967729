package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for CombinedBooleanFacet; the string must match the schema name.
 */
object CombinedBooleanFacetKey {
    val key = GraphQLObjectType("CombinedBooleanFacet")
}
