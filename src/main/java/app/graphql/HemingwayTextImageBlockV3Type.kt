/*
 * Loading this object sets index to 0 and builds the HemingwayTextImageBlockV3 object-type
 * descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayTextImageBlockV3Type {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("HemingwayTextImageBlockV3")
  }
}
