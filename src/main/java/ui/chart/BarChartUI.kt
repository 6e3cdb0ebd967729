package ui.chart

import comparison.ComparisonItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Chart input; the points are kept in the order given in ImmutableList.
 */
data class BarChartUI(
    val dataPoints: ImmutableList<ComparisonItem>,
)
