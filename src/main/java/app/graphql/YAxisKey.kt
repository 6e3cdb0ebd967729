/*
 * Builds the YAxis union once, when this object is first used; init reads one field from each of
 * eleven other objects or classes before assigning key.
 */
package app.graphql

import app.analytics.core.GraphQLUnionType

internal object YAxisKey {
    val key: GraphQLUnionType

    init {
        // Reading the member types' fields makes sure they are set up first
        GasConsumptionKey.schemaVersion
        ElectricityConsumptionType.index
        ElectricityProductionType.index
        DynamicElectricityPriceKey.schemaVersion
        DynamicElectricityCostType.dynamicElectricityCost
        DynamicElectricityRevenueKey.schemaVersion
        DynamicElectricityTotalUsageCostKey.schemaVersion
        ElectricityCostType.index
        SmartDeviceElectricityConsumptionDefinition.version
        GasCostType.index
        SmartDryingElectricityConsumptionDefinition.version
        // Assigned last, so every read above has run before key exists.
        key = GraphQLUnionType(name = "YAxis")
    }
}
