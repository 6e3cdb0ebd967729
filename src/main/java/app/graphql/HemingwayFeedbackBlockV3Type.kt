/*
 * Loading this object sets index to 0 and builds the HemingwayFeedbackBlockV3 object-type
 * descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayFeedbackBlockV3Type {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("HemingwayFeedbackBlockV3")
  }
}
