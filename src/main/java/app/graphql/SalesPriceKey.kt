package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema object type name "SalesPrice".
 */
object SalesPriceKey {
    val key = GraphQLObjectType(name = "SalesPrice")
}
