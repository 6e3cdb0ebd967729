/*
 * Loading this object sets index to 0 and builds an ElectricityProduction object-type descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ElectricityProductionType {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("ElectricityProduction")
  }
}
