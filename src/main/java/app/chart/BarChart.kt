/*
 * Draws stacked chart bars in Compose. drawBars pairs each Bar mark with its data value, sums the
 * earlier values of the same sign into an offset, and passes both to drawBar. drawBar scales the
 * value and offset against maxValue and paints the bar's outline, centred horizontally inside a
 * full-size box. drawBarSegment draws one bar with no offset. The bar colour animates between the
 * selected, unselected and default colours as the selection state changes.
 */
package app.chart

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.theme12.LocalComponentDimens
import app.ui.colors.sizeTokens
import chart.bars.Bar

@Composable
fun drawBar(
    value: Double,
    offset: Double,
    bar: Bar,
    barWidth: Double,
    maxValue: Double,
    selected: Boolean,
    hasSelection: Boolean
) {
    val density = LocalDensity.current

    // When hasSelection is false the default barColor is used, whatever selected is.
    val barColor = animateColorAsState(
        targetValue = when {
            hasSelection && selected -> bar.selectedBarColor
            hasSelection -> bar.unselectedBarColor
            else -> bar.barColor
        }
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = LocalComponentDimens.current.sizeTokens.baseSpacing / 2)
            .drawBehind {
                val barWidthPx = with(density) { barWidth.dp.toPx() }
                // Height is proportional to the box: value 20 with maxValue 100 in a 200px box
                // gives 40px.
                val barHeight = (value / maxValue * size.height).toFloat()
                // The bar starts above the values stacked below it
                val barTop = size.height - ((offset + value) / maxValue * size.height).toFloat()
                val outline = bar.shape.createOutline(Size(barWidthPx, barHeight), layoutDirection, density)
                // Centres the bar horizontally; vertically, with offset 30, value 20, maxValue 100
                // and height 200, barTop is 200 - 100 = 100, so the bar spans 100 to 140px and
                // sits on the 60px stack below it.
                translate(left = (size.width - barWidthPx) / 2, top = barTop) {
                    drawOutline(outline = outline, color = barColor.value)
                }
            }
    )
}

@Composable
fun drawBarSegment(
    value: Double,
    bar: Bar,
    barWidth: Double,
    maxValue: Double,
    selected: Boolean,
    hasSelection: Boolean
) {
    drawBar(
        value = value,
        offset = 0.0,
        bar = bar,
        barWidth = barWidth,
        maxValue = maxValue,
        selected = selected,
        hasSelection = hasSelection
    )
}

@Composable
fun drawBars(
    barMarks: List<Bar>,
    data: ArrayList<Double>,
    barWidth: Double,
    maxValue: Double,
    selected: Boolean,
    hasSelection: Boolean,
) {
    for ((index, bar) in barMarks.withIndex()) {
        // A mark with no matching data entry is drawn with value 0.
        val value = data.getOrNull(index) ?: 0.0

        // Values are stacked only on values of the same sign
        val sameSign: (Double) -> Boolean = if (value >= 0) { { it >= 0 } } else { { it < 0 } }
        // With data [10, -5, 20], index 2 (value 20) keeps [10] and gets offset 10, while index 1
        // (value -5) keeps nothing and gets offset 0.
        val unstacked = data.subList(0, index.coerceAtMost(data.size)).filter(sameSign)
        // Both bounds are clamped, so subList stays in range when there are more marks than data
        // values.
        val following = data.subList((index + 1).coerceAtMost(data.size), data.lastIndex + 1).filter(sameSign)
        val offset = unstacked.sum()

        var actualBar = bar
        // A non-last mark with a non-zero same-sign value after it is redrawn with corners of
        // radius barSpacing, keeping its colours; the last mark keeps its own shape.
        if (barMarks.size > 1 && index < barMarks.lastIndex && following.any { it != 0.0 }) {
            actualBar = Bar(
                bar.barColor,
                RoundedCornerShape(LocalComponentDimens.current.barSpacing),
                bar.selectedBarColor, bar.unselectedBarColor
            )
        }
        drawBar(
            value = value,
            offset = offset,
            bar = actualBar,
            barWidth = barWidth,
            maxValue = maxValue,
            selected = selected,
            hasSelection = hasSelection
        )
    }
}
