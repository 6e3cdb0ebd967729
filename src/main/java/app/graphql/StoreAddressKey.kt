/*
 * Exposes the schema object type named StoreAddress as one shared value.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object StoreAddressKey {
    val key = GraphQLObjectType("StoreAddress")
}
