/*
 * Loading this object sets index to 0 and builds the HemingwayTableBlockV3 object-type descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayTableBlockV3Type {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("HemingwayTableBlockV3")
  }
}
