/*
 * Loading this object sets index to 0 and builds the HemingwayProductCardBlockV3 object-type
 * descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayProductCardBlockV3Type {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("HemingwayProductCardBlockV3")
  }
}
