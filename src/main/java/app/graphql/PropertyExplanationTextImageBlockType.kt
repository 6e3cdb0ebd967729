/*
 * Loading this object sets index to 0 and builds a PropertyExplanationTextImageBlock object-type
 * descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object PropertyExplanationTextImageBlockType {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("PropertyExplanationTextImageBlock")
  }
}
