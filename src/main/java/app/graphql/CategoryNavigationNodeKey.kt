package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for CategoryNavigationNode; the string must match the schema name.
 */
object CategoryNavigationNodeKey {
    val schemaVersion: GraphQLObjectType = GraphQLObjectType("CategoryNavigationNode")

    // schemaVersion under the names that other files give it.
    val key get() = schemaVersion
}
