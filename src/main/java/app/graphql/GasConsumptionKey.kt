/*
 * Holds key for GasConsumption; YAxisKey's init reads schemaVersion before building its union.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object GasConsumptionKey {
    val key = GraphQLObjectType(name = "GasConsumption")
    @JvmField
    val schemaVersion = 0
}
