/*
 * Init constructs a DynamicElectricityCost GraphQLObjectType without keeping it;
 * dynamicElectricityCost stays 0.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

public object DynamicElectricityCostType {
  public val dynamicElectricityCost: Int

  init {
    dynamicElectricityCost = 0
    GraphQLObjectType("DynamicElectricityCost")
  }
}
