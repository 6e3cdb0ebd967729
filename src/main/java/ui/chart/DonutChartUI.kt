/*
 * Carries a donut chart's input as immutable lists plus its gap angle and total label.
 */
package ui.chart

import app.graphics.d1_2
import kotlinx.collections.immutable.ImmutableList

data class DonutChartUI(
    val values: ImmutableList<Float>,
    val colors: ImmutableList<d1_2>,
    val gapAngle : Float,
    val totalLabel : String,
)
