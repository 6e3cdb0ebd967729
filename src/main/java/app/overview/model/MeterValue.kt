/*
 * Closed set of meter value kinds sharing one numeric value; only DynamicPrices adds a daily
 * average, and exhaustive when expressions over it need no else branch.
 */
package app.overview.model

sealed interface MeterValue {
    val value: Double

    data class DynamicPrices(
        override val value: Double,
        val averageForDay: Double,
    ) : MeterValue

    data class TotalElectricityConsumption(
        override val value: Double,
    ) : MeterValue

    data class TotalGasConsumption(
        override val value: Double,
    ) : MeterValue

    data class TotalUsageCost(
        override val value: Double,
    ) : MeterValue
}
