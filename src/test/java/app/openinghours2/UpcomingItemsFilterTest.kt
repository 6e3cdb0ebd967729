/*
 * Checks that UpcomingItemsFilter drops days before the start date, sorts the rest by date and
 * keeps at most the requested count.
 */
package app.openinghours2

import openinghours.GetNextStoreOpeningHoursParams
import openinghours.OpeningHours
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class UpcomingItemsFilterTest {
    @Test
    fun keepsTheDaysFromTheStartingDateInDateOrderUpToTheCount() {
        val start = LocalDate.of(2024, 5, 10)
        val days = listOf(
            OpeningHours.Closed(start.plusDays(2)),
            OpeningHours.Closed(start.minusDays(1)),
            OpeningHours.Closed(start.plusDays(1)),
            OpeningHours.Closed(start),
        )

        // From four unsorted closed days and a count of 2, the day before the start is dropped and
        // start plus two is cut, leaving the start and the day after it.
        val shown = UpcomingItemsFilter().map(GetNextStoreOpeningHoursParams(days, start, 2))

        assertEquals(listOf(start, start.plusDays(1)), shown.map { it.date })
    }
}
