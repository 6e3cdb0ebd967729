/*
 * Returns the startDate of a MeterReadingsQuery.MeterReadingResult through a stateless singleton.
 */
package app.energy.mapping

import meterreadings.MeterReadingsQuery

object StartDateAccessor
{
    fun get(o: MeterReadingsQuery.MeterReadingResult) = o.startDate
}
