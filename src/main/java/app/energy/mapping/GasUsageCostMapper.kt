package app.energy.mapping

import app.electricity.GasUsageCost
import zendedex.EnergyValue

class GasUsageCostMapper
{
    // Unlike electricity, the general total cost wins here and the gas-specific total is only the
    // fallback; missing both gives 0.0.
    fun map(input: app.electricity.GasUsageCost) = EnergyValue.GasUsageCost(input.consumption?.includingVat ?: 0.0, input.fixed?.includingVat ?: 0.0, input.totalCost?.includingVat ?: input.totalGasCost?.includingVat ?: 0.0)
}
