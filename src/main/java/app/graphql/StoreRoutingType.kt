/*
 * Holds the StoreRouting object type, created once on first access.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

public object StoreRoutingType {
  public val storeRouting: GraphQLObjectType = GraphQLObjectType("StoreRouting")
}
