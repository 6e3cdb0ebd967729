/*
 * Holds a required date and closed flag, with opening and closing times that may be null.
 */
package app.store.fragment

import app.analytics.core.ProductAdapter
import java.time.LocalDate
import java.time.LocalTime

data class StoreScheduleFragment(
    val scheduleDate: LocalDate,
    val isClosed: Boolean,
    val openTime: LocalTime?,
    val closeTime: LocalTime?
) : ProductAdapter.GraphQlData
