package app.energy.mapping

import app.electricity.ElectricityUsageCost
import zendedex.EnergyValue

class ElectricityUsageCostMapper
{
    // A null source yields an all-zero cost; every field is taken including VAT.
    fun map(source: app.electricity.ElectricityUsageCost?): EnergyValue.ElectricityUsageCost
    {
        // The electricity total falls back to the general total cost when it is missing.
        return EnergyValue.ElectricityUsageCost(source?.consumption?.includingVat ?: 0.0, source?.fixed?.includingVat ?: 0.0, source?.totalElectricityCost?.includingVat ?: source?.totalCost?.includingVat ?: 0.0)
    }
}
