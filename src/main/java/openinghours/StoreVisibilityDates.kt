/*
 * Holds an optional date range in which either bound may be null.
 */
package openinghours

import java.time.LocalDate

data class StoreVisibilityDates(
    val startVisibilityDate: LocalDate?,
    val endVisibilityDate: LocalDate?,
)
