/*
 * Gives every kind of energy figure one shared shape, so callers read a value and a breakdown list
 * the same way whatever the subclass. Gas consumption, production revenue and dynamic price always
 * report an empty breakdown, while the other subclasses take theirs from the constructor.
 */
package app.energy

import energy.viewstate.CommodityValueViewState

abstract class EnergyMetric {
    /**
     * GraphEntryViewState turns value.formattedValue.value into one bar height per metric.
     */
    abstract val value: CommodityValueViewState
    abstract val breakdownValues: List<BreakdownData>

    data class GasConsumption(
        override val value: CommodityValueViewState
    ) : EnergyMetric() {
        // Fixed empty, so no breakdown can be passed in for this metric.
        override val breakdownValues: List<BreakdownData> = emptyList()
    }

    data class GasUsageCost(
        override val value: CommodityValueViewState,
        override val breakdownValues: List<BreakdownData>
    ) : EnergyMetric()

    data class ElectricityConsumption(
        override val value: CommodityValueViewState,
        override val breakdownValues: List<BreakdownData>
    ) : EnergyMetric()

    data class ElectricityUsageCost(
        override val value: CommodityValueViewState,
        override val breakdownValues: List<BreakdownData>
    ) : EnergyMetric()

    data class ElectricityProduction(
        override val value: CommodityValueViewState,
        override val breakdownValues: List<BreakdownData>
    ) : EnergyMetric()

    data class ElectricityProductionRevenue(
        override val value: CommodityValueViewState
    ) : EnergyMetric() {
        override val breakdownValues: List<BreakdownData> = emptyList()
    }

    data class DynamicElectricityPrice(
        override val value: CommodityValueViewState
    ) : EnergyMetric() {
        override val breakdownValues: List<BreakdownData> = emptyList()
    }

    data class FreeWashing(
        override val value: CommodityValueViewState,
        override val breakdownValues: List<BreakdownData>
    ) : EnergyMetric()

    /**
     * The breakdown parameter is an ArrayList, narrower than the List it overrides, so callers
     * must pass an ArrayList here.
     */
    data class RegularWashing(
        override val value: CommodityValueViewState,
        override val breakdownValues: ArrayList<BreakdownData>
    ) : EnergyMetric()
}
