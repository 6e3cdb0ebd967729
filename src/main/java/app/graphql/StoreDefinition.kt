/*
 * Holds the Store object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object StoreDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("Store")
}
