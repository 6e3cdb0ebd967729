/*
 * One year's comparison values, any of which may be null.
 */
package app.caldabex

import app.comparison.ComparisonData

data class YearlyPeriodViewState(
    val year: Int,
    val values: ComparisonData<Double?>
)
