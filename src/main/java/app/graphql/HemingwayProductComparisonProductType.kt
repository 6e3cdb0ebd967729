/*
 * Holds the HemingwayProductComparisonProduct object-type descriptor, built once when this object
 * loads.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayProductComparisonProductType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("HemingwayProductComparisonProduct")
}
