package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema object type name "ListPrice".
 */
object ListPriceKey {
    val key = GraphQLObjectType(name = "ListPrice")
}
