/*
 * Copies total, peak and off-peak production into an EnergyValue; a null reading, such as a
 * missing peak, becomes 0.0.
 */
package app.energy.mapping

import app.electricity.ElectricityProduction
import zendedex.EnergyValue

class ElectricityProductionValuesMapper
{
    fun map(input: ElectricityProduction) = EnergyValue.ElectricityProduction(input.total ?: 0.0, input.peak ?: 0.0, input.offPeak ?: 0.0)
}
