package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema object type name "SyviTro".
 */
object SyviTroKey {
    val key = GraphQLObjectType(name = "SyviTro")

    // key under the names that other files give it.
    val type get() = key
}
