/*
 * Holds a gas cost as four optional parts, each a one-field class carrying a nullable includingVat
 * amount.
 */
package app.electricity

import app.analytics.core.h0_2

data class GasUsageCost(
    val consumption: Consumption?,
    val fixed: Fixed?,
    val totalCost: TotalCost?,
    val totalGasCost: TotalGasCost?,
) : h0_2.a_2 {
    data class Consumption(val includingVat: Double?)
    data class Fixed(val includingVat: Double?)
    data class TotalCost(val includingVat: Double?)
    data class TotalGasCost(val includingVat: Double?)
}
