package app.graphql

import app.analytics.core.GraphQLUnionType

/**
 * The union "Total" lists every member object type that a total can resolve to.
 */
object TotalKey {
    /**
     * Adding a member type to the schema requires adding its key here as well.
     */
    val key: GraphQLUnionType

    init {
        // Reading the member types' fields makes sure they are set up before the union
        GasConsumptionKey.schemaVersion
        ElectricityConsumptionType.index
        ElectricityProductionType.index
        DynamicElectricityCostType.dynamicElectricityCost
        DynamicElectricityRevenueKey.schemaVersion
        DynamicElectricityTotalUsageCostKey.schemaVersion
        ElectricityCostType.index
        SmartDeviceElectricityConsumptionDefinition.version
        GasCostType.index
        SmartDryingElectricityConsumptionDefinition.version
        key = GraphQLUnionType("Total")
    }
}
