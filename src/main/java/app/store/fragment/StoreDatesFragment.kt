/*
 * Holds an optional start date and an optional end date as GraphQlData.
 */
package app.store.fragment

import app.analytics.core.ProductAdapter
import java.time.LocalDate

data class StoreDatesFragment(
    val visibleStartDate: LocalDate?,
    val visibleEndDate: LocalDate?
) : ProductAdapter.GraphQlData
