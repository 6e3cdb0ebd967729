/*
 * Holds the MeterReadingResult object-type descriptor, built once when this object loads.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object MeterReadingResultType {
  val typeDescriptor: GraphQLObjectType = GraphQLObjectType("MeterReadingResult")
}
