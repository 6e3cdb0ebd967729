/*
 * Tests whether today falls inside a store's visibility window, with both bounds inclusive and
 * either bound optional.
 */
package app.openinghours2

import java.time.LocalDate
import mapping2.DetailPredicate
import openinghours.StoreVisibilityDates

class IsDateInRangeUseCase : DetailPredicate<StoreVisibilityDates> {
    override fun test(input: StoreVisibilityDates): Boolean {
        val currentDate: LocalDate = LocalDate.now()
        val startDate: LocalDate? = input.startVisibilityDate
        val endDate: LocalDate? = input.endVisibilityDate
        // A null bound leaves that side open, and today comes from the system clock and zone; e.g.
        // start today with no end passes, while an end of yesterday fails.
        return (startDate == null || startDate.isBefore(currentDate) || startDate.isEqual(currentDate)) &&
            (endDate == null || endDate.isAfter(currentDate) || endDate.isEqual(currentDate))
    }
}
