/*
 * Draws one bar as a vertical rounded line scaled between minValue and maxValue. When the bar is
 * selected, it also draws full-width marker lines at the non-null min and max labels. Sizes are
 * computed during composition, and positions are computed in drawBehind from the box's actual
 * size.
 */
package ui.usage

import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import app.theme12.LocalComponentDimens
import app.ui.background.Background
import app.ui.colors.DefaultSizes
import chart.bars.ColoredBar
import com.google.android.gms.internal.ads.qx2
import ui.layout.lambda.BoxMeasureFactory

@Composable
internal fun MeterCardContent(
    value: Double,
    item: ColoredBar,
    isEnabled: Boolean,
    isSelected: Boolean,
    minLabel: Double?,
    maxLabel: Double?,
    minValue: Double,
    maxValue: Double,
) {
    val bar = item.itemData

    // Taken from the bar's width, this becomes the main line's stroke width.
    val heightPx: Float = qx2.c(bar.width)
    // Half of the value taken from the bar's height; the line starts this far above the bottom and
    // stops this far below the value's point.
    val lineOffsetPx: Float = qx2.c(bar.height) / 2

    val dimens = LocalComponentDimens.current
    // Read here because a CompositionLocal can only be read during composition, not inside the
    // draw lambda.
    val lineWidthPx: Float = qx2.c(with(DefaultSizes) { dimens.lineWidth })

    BoxMeasureFactory(
        modifier = Background.create(modifier = androidx.compose.foundation.layout.j_2.c)
            .drawBehind {
                val lineColor = Color(item.itemData.fillColor)
                // Example: minValue 0, maxValue 100, height 200 and value 25 give a position of
                // 150; a zero range makes positionOf divide by zero.
                val range = maxValue - minValue

                // Maps an amount between minValue and maxValue to a y position, bottom to top.
                fun positionOf(amount: Double): Float =
                    size.height - ((amount - minValue) / range * size.height).toFloat()

                // Disabled bars keep their color at half opacity.
                drawLine(
                    color = if (isEnabled) lineColor else lineColor.copy(alpha = 0.5f),
                    start = Offset(size.width / 2, size.height - lineOffsetPx),
                    end = Offset(size.width / 2, positionOf(value) + lineOffsetPx),
                    strokeWidth = heightPx,
                    cap = StrokeCap.Round,
                )
                if (isSelected) {
                    listOfNotNull(minLabel, maxLabel).forEach { label ->
                        val labelTop = positionOf(label)
                        drawLine(
                            color = lineColor,
                            start = Offset(0F, labelTop),
                            end = Offset(size.width, labelTop),
                            strokeWidth = lineWidthPx,
                        )
                    }
                }
            },
    )
}
