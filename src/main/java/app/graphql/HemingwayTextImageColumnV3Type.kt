/*
 * Holds the HemingwayTextImageColumnV3 object-type descriptor, built once when this object loads.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayTextImageColumnV3Type {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("HemingwayTextImageColumnV3")
}
