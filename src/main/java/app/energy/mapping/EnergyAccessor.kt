/*
 * Returns the energy field of a MeterReadingsQuery.Data through a stateless singleton.
 */
package app.energy.mapping

import meterreadings.MeterReadingsQuery

object EnergyAccessor
{
    fun get(o: MeterReadingsQuery.Data) = o.energy
}
