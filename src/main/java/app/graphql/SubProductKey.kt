package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema object type name "SubProduct".
 */
object SubProductKey {
    val key = GraphQLObjectType(name = "SubProduct")

    // key under the names that other files give it.
    val type get() = key
}
