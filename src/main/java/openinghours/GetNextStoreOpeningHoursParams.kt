/*
 * Bundles the inputs for picking the next opening hours: the source list, a start date and a
 * count.
 */
package openinghours

import java.time.LocalDate

data class GetNextStoreOpeningHoursParams(
    val fullListOfOpeningHours: Collection<OpeningHours>,
    val startingDate: LocalDate,
    val numberOfOpeningHoursToShow: Int,
)
