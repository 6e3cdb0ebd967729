package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema object type name "SalesPrice".
 */
object SalesPriceKey {
    val key = GraphQLObjectType(name = "SalesPrice")

    // key under the names that other files give it.
    val type get() = key
}
