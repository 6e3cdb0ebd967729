package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the ChargePointLocation object type, built once on first access.
 */
public object ChargePointLocationType {
  public val chargePointLocation: GraphQLObjectType = GraphQLObjectType("ChargePointLocation")

  // chargePointLocation under the name that other files give it.
  public val type: GraphQLObjectType get() = chargePointLocation
}
