package app.energy.mapping

import app.electricity.GasUsageCost
import zendedex.EnergyValue

class GasUsageCostMapper
{
    // As for electricity, the gas-specific total wins here and the general total cost is only the
    // fallback; missing both gives 0.0.
    fun map(input: app.electricity.GasUsageCost) = EnergyValue.GasUsageCost(input.consumption?.includingVat ?: 0.0, input.fixed?.includingVat ?: 0.0, input.totalGasCost?.includingVat ?: input.totalCost?.includingVat ?: 0.0)
}
