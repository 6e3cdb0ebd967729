/*
 * Reading version runs the init block, which builds the SmartDryingElectricityConsumption type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object SmartDryingElectricityConsumptionDefinition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("SmartDryingElectricityConsumption")
    }
}
