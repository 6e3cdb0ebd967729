/*
 * Copies total, peak and off-peak consumption into an EnergyValue, turning each null reading into
 * 0.0.
 */
package app.energy.mapping

import app.electricity.ElectricityConsumption
import zendedex.EnergyValue

class ElectricityConsumptionValuesMapper
{
    fun map(input: ElectricityConsumption) = EnergyValue.ElectricityConsumption(input.total ?: 0.0, input.peak ?: 0.0, input.offPeak ?: 0.0)
}
