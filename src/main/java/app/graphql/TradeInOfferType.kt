/*
 * Holds the TradeInOffer object-type descriptor, built once when this object loads.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object TradeInOfferType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("TradeInOffer")
}
