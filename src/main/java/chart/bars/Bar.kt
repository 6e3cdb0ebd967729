/*
 * Describes a bar by shape and colours; equality compares all four fields.
 */
package chart.bars

import app.graphics.ContentColor
import app.shape.BarShape

data class Bar(
    val barColor: ContentColor,
    val barShape: BarShape,
    val selectedBarColor: ContentColor,
    val unselectedBarColor: ContentColor,
) : BarItem
