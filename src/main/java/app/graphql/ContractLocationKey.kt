/*
 * Holds key, the single GraphQLObjectType named ContractLocation.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ContractLocationKey {
    val key = GraphQLObjectType(name = "ContractLocation")
}
