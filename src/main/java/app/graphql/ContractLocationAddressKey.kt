/*
 * Holds key, the single GraphQLObjectType named ContractLocationAddress.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ContractLocationAddressKey {
    val key = GraphQLObjectType(name = "ContractLocationAddress")
}
