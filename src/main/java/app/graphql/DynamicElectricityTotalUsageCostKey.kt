/*
 * Holds key for DynamicElectricityTotalUsageCost; YAxisKey's init reads schemaVersion before its
 * union.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object DynamicElectricityTotalUsageCostKey {
    val key = GraphQLObjectType(name = "DynamicElectricityTotalUsageCost")
    @JvmField
    val schemaVersion = 0
}
