/*
 * Closed set of energy value shapes: electricity and gas cost breakdowns, a timestamped dynamic
 * electricity price, consumption and production totals with off-peak and peak splits, production
 * revenue, and washing and drying pairs. Being sealed, a when over EnergyValue can be exhaustive
 * without an else branch, so such when expressions must be updated whenever a variant is added.
 */
package zendedex

sealed interface EnergyValue {
    data class ElectricityUsageCost(
        val consumptionCost: Double,
        val consumptionFixedCost: Double,
        val totalElectricityCost: Double
    ) : EnergyValue

    data class GasUsageCost(
        val consumptionCost: Double,
        val consumptionFixedCost: Double,
        val totalGasCost: Double
    ) : EnergyValue

    /**
     * The timestamp is kept as a raw String and is not parsed here.
     */
    data class DynamicElectricityPrice(
        val consumerPrice: Double,
        val priceDateTime: String
    ) : EnergyValue

    data class ElectricityConsumption(
        val value: Double,
        val offPeakValue: Double,
        val peakValue: Double
    ) : EnergyValue

    data class GasConsumption(
        val value: Double,
    ) : EnergyValue

    data class ElectricityProduction(
        val value: Double,
        val offPeakValue: Double,
        val peakValue: Double
    ) : EnergyValue

    data class ElectricityProductionRevenue(
        val productionRevenue: Double
    ) : EnergyValue

    data class FreeWashing(
        val totalConsumptionValue: Double,
        val freeWashingValue: Double,
        val freeDryingValue: Double
    ) : EnergyValue

    data class RegularWashing(
        val totalConsumptionValue: Double,
        val regularWashingValue: Double,
        val regularDryingValue: Double
    ) : EnergyValue
}
