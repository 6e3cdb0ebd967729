/*
 * Loading this object sets index to 0 and builds a PropertyExplanationTextBlock object-type
 * descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object PropertyExplanationTextBlockType {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("PropertyExplanationTextBlock")
  }
}
