/*
 * Loading this object sets index to 0 and builds an ElectricityCost object-type descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ElectricityCostType {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("ElectricityCost")
  }
}
