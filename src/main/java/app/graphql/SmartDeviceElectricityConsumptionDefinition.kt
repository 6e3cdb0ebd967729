/*
 * Reading version runs the init block, which builds the SmartDeviceElectricityConsumption type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object SmartDeviceElectricityConsumptionDefinition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("SmartDeviceElectricityConsumption")
    }
}
