/*
 * Loading this object sets index to 0 and builds a GasCost object-type descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object GasCostType {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("GasCost")
  }
}
