package app.energy

import energy.viewstate.FormattedValueViewState

/**
 * One row of a metric's breakdown (off-peak, normal, fixed costs …): its label and its formatted
 * value, absent when the reading lacks it.
 */
data class BreakdownData(
    val labelRes: Int,
    val value: FormattedValueViewState?,
)
