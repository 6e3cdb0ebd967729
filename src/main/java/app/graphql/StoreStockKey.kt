package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema object type name "StoreStock".
 */
object StoreStockKey {
    val key = GraphQLObjectType(name = "StoreStock")

    // key under the names that other files give it.
    val type get() = key
}
