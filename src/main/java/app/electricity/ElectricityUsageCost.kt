/*
 * Groups five cost parts, each wrapped in its own one-field class holding an includingVat amount.
 * A part can therefore be null as a whole or carry a null amount.
 */
package app.electricity

data class ElectricityUsageCost(
    val consumption: Consumption?,
    val production: Production?,
    val fixed: Fixed?,
    val totalCost: TotalCost?,
    val totalElectricityCost: TotalElectricityCost?,
) : bb.h0_2.a_2 {
    data class Consumption(
        val includingVat: Double?,
    )

    data class Fixed(
        val includingVat: Double?,
    )

    data class Production(
        val includingVat: Double?,
    )

    data class TotalCost(
        val includingVat: Double?,
    )

    data class TotalElectricityCost(
        val includingVat: Double?,
    )
}
