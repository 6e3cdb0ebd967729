package app.graphql.energycosts

import app.electricity.DynamicElectricityPrice
import app.electricity.ElectricityConsumption
import app.electricity.ElectricityUsageCost
import app.electricity.GasUsageCost

/**
 * The data of the energy costs query, as Apollo generates it: the classes that the response
 * adapters of `app.graphql.adapters5` read, field for field, for the selections of
 * `LanvoLiaQuerySelections.energySelections`. [Energy] is the response's root, whose `energy`
 * field holds the combined meter readings, the day's dynamic prices and the combined costs.
 */
object EnergyCostsData {

    data class Energy(
        val combinedResult: CombinedResult?
    )

    /**
     * The three results of the query, each null when the server leaves it out.
     */
    data class CombinedResult(
        val combinedMeterReadingResult: Total?,
        val dynamicPrices: DataPoints?,
        val combinedCosts: CombinedTotalCosts?
    )

    /**
     * The combined meter readings' totals, one for each kind of consumption.
     */
    data class Total(
        val consumption: List<Consumption>
    )

    /**
     * One total: electricity (off-peak, peak and total) or gas (total), by its __typename.
     */
    data class Consumption(
        val __typename: String,
        val electricityConsumption: ElectricityConsumption?,
        val gasConsumption: app.electricity.Total?
    )

    data class DataPoints(
        val dataPoints: List<DataPoint>
    )

    /**
     * A point of the dynamic prices: x its position on the axis, y its prices.
     */
    data class DataPoint(
        val x: Value,
        val y: List<DynamicPrice>
    )

    data class Value(
        val value: Int
    )

    data class DynamicPrice(
        val __typename: String,
        val dynamicElectricityPrice: DynamicElectricityPrice?
    )

    data class CombinedTotalCosts(
        val combinedTotalCosts: List<Cost>
    )

    /**
     * One cost total: gas or electricity, by its __typename.
     */
    data class Cost(
        val __typename: String,
        val gasCost: GasUsageCost?,
        val electricityCost: ElectricityUsageCost?
    )
}
