package ui.chart

import comparison.ComparisonItem
import om1.b_2

/**
 * Chart input; the points are kept in the order given in b_2.
 */
data class BarChartUI(
    val dataPoints: b_2<ComparisonItem>,
)
