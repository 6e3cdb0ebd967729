/*
 * Orders periods by date, ascending, so VelviRenPresentationMapper lays out blocks oldest first.
 */
package caldabex.presentation

import monthlyusage.VelviRenPeriod

internal class PeriodDateComparator : Comparator<VelviRenPeriod> {
    override fun compare(thisResponse: VelviRenPeriod, otherResponse: VelviRenPeriod): Int =
        compareValues(thisResponse.date, otherResponse.date)
}
