/*
 * Holds the Segment object-type descriptor, built once when this object loads.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object SegmentType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("Segment")
}
