/*
 * Loading this object sets index to 0 and builds the HemingwayFactSloganBlockV3 object-type
 * descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayFactSloganBlockV3Type {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("HemingwayFactSloganBlockV3")
  }
}
