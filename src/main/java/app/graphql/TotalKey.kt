package app.graphql

import app.analytics.core.GraphQLUnionType

/**
 * The union "Total" lists every member object type that a total can resolve to.
 */
object TotalKey {
    /**
     * Adding a member type to the schema requires adding its key here as well.
     */
    val key = GraphQLUnionType(
        "Total",
        GasConsumptionKey.schemaVersion,
        ElectricityConsumptionType.index,
        ElectricityProductionType.index,
        DynamicElectricityCostType.dynamicElectricityCost,
        DynamicElectricityRevenueKey.schemaVersion,
        DynamicElectricityTotalUsageCostKey.schemaVersion,
        ElectricityCostType.index,
        SmartDeviceElectricityConsumptionDefinition.version,
        GasCostType.index,
        SmartDryingElectricityConsumptionDefinition.version,
    )
}
