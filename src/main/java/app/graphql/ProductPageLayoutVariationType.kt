/*
 * Holds the ProductPageLayoutVariation object-type descriptor, built once when this object loads.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ProductPageLayoutVariationType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("ProductPageLayoutVariation")
}
