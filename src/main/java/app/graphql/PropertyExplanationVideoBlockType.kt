/*
 * Loading this object sets index to 0 and builds a PropertyExplanationVideoBlock object-type
 * descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object PropertyExplanationVideoBlockType {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("PropertyExplanationVideoBlock")
  }
}
