package ui.chart

import app.graphics.d1_2
import om1.b_2

/**
 * The colors list is read alongside values, one color per slice.
 */
data class DonutChartUI(
    val values: b_2<Float>,
    val colors: b_2<d1_2>,
    val gapAngle : Float,
    val totalLabel : String,
)
