/*
 * Holds key for DynamicElectricityRevenue; YAxisKey's init reads schemaVersion before building its
 * union.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object DynamicElectricityRevenueKey {
    val key = GraphQLObjectType(name = "DynamicElectricityRevenue")
    @JvmField
    val schemaVersion = 0
}
