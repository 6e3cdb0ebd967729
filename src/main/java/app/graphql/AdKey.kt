package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema object type name "Ad".
 */
object AdKey {
    val key = GraphQLObjectType(name = "Ad")
}
