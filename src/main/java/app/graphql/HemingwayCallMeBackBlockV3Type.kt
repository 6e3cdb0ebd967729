/*
 * Loading this object sets index to 0 and builds the HemingwayCallMeBackBlockV3 object-type
 * descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayCallMeBackBlockV3Type {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("HemingwayCallMeBackBlockV3")
  }
}
