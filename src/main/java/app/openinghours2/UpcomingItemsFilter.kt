/*
 * Picks the opening-hours entries to show next. It sorts the full list by date, keeps the entries
 * on or after the starting date, then takes the requested count.
 */
package app.openinghours2

import mapping2.ItemsMapper
import openinghours.GetNextStoreOpeningHoursParams
import openinghours.OpeningHours

class UpcomingItemsFilter : ItemsMapper {

    override fun map(params: GetNextStoreOpeningHoursParams): List<OpeningHours> {
        val startingDate = params.startingDate
        return params.fullListOfOpeningHours
            .sortedWith(DateComparator())
            .filter {
                // The start is inclusive; e.g. dates 7, 1, 5, 3 with start 3 and count 2 give 3
                // and 5; a count above what remains returns all of it, and a negative count makes
                // take throw.
                it.date.isEqual(startingDate) || it.date.isAfter(startingDate)
            }
            .take(params.numberOfOpeningHoursToShow)
    }

    private class DateComparator : Comparator<OpeningHours> {
        override fun compare(left: OpeningHours, right: OpeningHours): Int = left.date.compareTo(right.date)
    }
}
