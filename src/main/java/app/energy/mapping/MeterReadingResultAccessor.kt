/*
 * Returns the meterReadingResult of a MeterReadingsQuery.Energy through a stateless singleton.
 */
package app.energy.mapping

import meterreadings.MeterReadingsQuery

object MeterReadingResultAccessor
{
    fun get(o: MeterReadingsQuery.Energy) = o.meterReadingResult
}
