/*
 * Holds key for DynamicElectricityPrice; YAxisKey's init reads schemaVersion before building its
 * union.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object DynamicElectricityPriceKey {
    val key = GraphQLObjectType(name = "DynamicElectricityPrice")
    @JvmField
    val schemaVersion = 0
}
