package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema object type name "ListPrice".
 */
object ListPriceKey {
    val key = GraphQLObjectType(name = "ListPrice")

    // key under the names that other files give it.
    val type get() = key
}
