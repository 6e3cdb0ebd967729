/*
 * Holds a schedule date with optional opening and closing times, marked as
 * ProductAdapter.GraphQlData.
 */
package app.store.fragment

import app.analytics.core.ProductAdapter
import java.time.LocalDate
import java.time.LocalTime

data class OpeningHoursFragment(
    val openTime: LocalTime?,
    val closeTime: LocalTime?,
    val scheduleDate: LocalDate
) : ProductAdapter.GraphQlData
