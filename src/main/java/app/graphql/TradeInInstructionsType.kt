/*
 * Holds the TradeInInstructions object-type descriptor, built once when this object loads.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object TradeInInstructionsType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("TradeInInstructions")
}
