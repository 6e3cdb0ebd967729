package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema object type name "Ad".
 */
object AdKey {
    val key = GraphQLObjectType(name = "Ad")

    // key under the names that other files give it.
    val type get() = key
}
