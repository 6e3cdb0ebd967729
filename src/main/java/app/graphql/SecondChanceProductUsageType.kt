/*
 * Holds the SecondChanceProductUsage object-type descriptor, built once when this object loads.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object SecondChanceProductUsageType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("SecondChanceProductUsage")
}
