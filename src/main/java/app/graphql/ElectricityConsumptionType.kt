/*
 * Loading this object sets index to 0 and builds an ElectricityConsumption object-type descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ElectricityConsumptionType {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("ElectricityConsumption")
  }
}
