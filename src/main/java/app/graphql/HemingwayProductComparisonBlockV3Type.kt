/*
 * Loading this object sets index to 0 and builds the HemingwayProductComparisonBlockV3 object-type
 * descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayProductComparisonBlockV3Type {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("HemingwayProductComparisonBlockV3")
  }
}
