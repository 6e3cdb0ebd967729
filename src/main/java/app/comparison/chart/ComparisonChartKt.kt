/*
 * Draws an animated bar chart that compares items, with positive values rising above a shared
 * baseline, negative values hanging below it, and a row of labels underneath. ComparisonChart
 * finds the largest non-negative and smallest non-positive values and renders a
 * ComparisonChartBars row for the positive side. Only when some value is below zero does it add a
 * second row for the negative side. Both rows receive the same items, bar width and spacing, so
 * each item's column lines up with its label in ComparisonChartLabels. Every ComparisonChartBar
 * scales its height from the shared extremes and grows from zero once the chart's animate flag
 * turns true.
 */
package app.comparison.chart

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import charttheme.chartColors
import charttheme.comparisonChart
import designsystem.LocalDimens
import designsystem.appTheme
import eu.telmetix.shop.R
import kotlin.math.abs
import model.ComparisonItem
import shapes.LocalRadii
import typography.AppText
import typography.AppTextStyle
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ComparisonChartBar(
    item: ComparisonItem,
    maxValue: Float,
    minValue: Float,
    isPositive: Boolean,
    barWidth: Dp,
    cornerRadius: Dp,
    animate: Boolean,
) {
    val value = item.value
    val hasValue = value != null
    // An item's own valueText wins. Only when it is null does the no-data string appear.
    val text = item.valueText ?: stringResource(R.string.comparison_chart_no_data_text)
    // Bar height relative to the largest value on the same side of the axis.
    val fraction = remember(value, maxValue, minValue, isPositive) {
        // Example: with maxValue 40 a value of 10 gives 0.25, and with minValue -20 a value of -5
        // gives -5 / -20 = 0.25. A value on the other side of the axis yields 0, so it draws no
        // bar in this row.
        if (isPositive && value != null && value > 0f && maxValue > 0f) {
            value / maxValue
        } else if (!isPositive && value != null && value < 0f && minValue < 0f) {
            value / minValue
        } else {
            0f
        }
    }
    // While animate is false the target is 0, so bars start flat and grow over 650 ms once it
    // flips. Later value changes retarget from the current heights.
    val animatedFraction by animateFloatAsState(
        targetValue = if (animate) abs(fraction) else 0f,
        animationSpec = tween(durationMillis = 650, easing = c0.h0_2.a),
        label = "barAnimation",
    )
    // Bottom arrangement anchors positive bars to the baseline at the row's bottom. Top makes
    // negative bars hang down from the top of the lower row.
    Column(
        modifier = Modifier.width(barWidth).fillMaxHeight(),
        verticalArrangement = if (isPositive) Arrangement.Bottom else Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Value text appears only in the positive row. A negative item's text therefore sits at
        // the baseline above a stub rather than beside its bar.
        if (isPositive) {
            AppText(
                text = text,
                style = AppTextStyle.ValueLabel,
                color = if (hasValue) {
                    appTheme().chartColors.textDefault
                } else {
                    appTheme().chartColors.textSubtle
                },
            )
            Spacer(modifier = Modifier.height(LocalDimens.current.spaceSmall))
        }
        // The bar fills the animated fraction of the height the column still has after the label
        // and spacer.
        if (hasValue && animatedFraction > 0f) {
            Canvas(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(animatedFraction),
            ) {
                drawRoundRect(
                    color = item.color,
                    cornerRadius = CornerRadius(cornerRadius.toPx()),
                )
            }
        } else {
            // A small stub stands in when there is no value, when the fraction is zero, or while
            // the animation is still at zero.
            Spacer(modifier = Modifier.height(LocalDimens.current.spaceXSmall))
        }
    }
}

@Composable
@SuppressLint("UnusedBoxWithConstraintsScope")
fun ComparisonChart(
    data: ImmutableList<ComparisonItem>,
    modifier: Modifier,
    chartHeight: Dp,
    barWidth: Dp = LocalDimens.current.comparisonChart.barWidth,
    barSpacing: Dp = LocalDimens.current.spaceMedium,
    cornerRadius: Dp = LocalDimens.current.spaceSmall,
    shape: RoundedCornerShape = RoundedCornerShape(LocalRadii.current.small),
) {
    // The state is keyed on the item count, so a new count recreates it as false. The effect then
    // sets it true after composition, replaying the grow animation from zero.
    val animate = remember(data.size) { mutableStateOf(false) }
    LaunchedEffect(data.size) {
        animate.value = true
    }
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth().padding(horizontal = LocalDimens.current.spaceLarge),
    ) {
        // Null values count as 0, and an empty list gives 0 for both bounds. Example: [-5, 10,
        // null] gives maxValue 10 and minValue -5, while all-negative data gives maxValue 0.
        val maxValue = data.maxOfOrNull { it.value ?: 0f }?.coerceAtLeast(0f) ?: 0f
        val minValue = data.minOfOrNull { it.value ?: 0f }?.coerceAtMost(0f) ?: 0f
        Column(modifier = Modifier.fillMaxWidth().clip(shape)) {
            ComparisonChartBars(
                items = data,
                maxValue = maxValue,
                minValue = minValue,
                isPositive = true,
                barWidth = barWidth,
                spacing = barSpacing,
                cornerRadius = cornerRadius,
                animate = animate.value,
                modifier = Modifier.fillMaxWidth().height(chartHeight),
            )
            // Without any negative value the chart is one chartHeight tall plus labels.
            if (minValue < 0f) {
                ComparisonChartBars(
                    items = data,
                    maxValue = maxValue,
                    minValue = minValue,
                    isPositive = false,
                    barWidth = barWidth,
                    spacing = barSpacing,
                    cornerRadius = cornerRadius,
                    animate = animate.value,
                    modifier = Modifier.fillMaxWidth().height(chartHeight),
                )
            }
            // Offset 0 and an always-true filter place every label at the top of the label area.
            ComparisonChartLabels(
                items = data,
                labelWidth = barWidth,
                spacing = barSpacing,
                labelsOffset = 0f,
                showLabel = { true },
            )
        }
    }
}

@Composable
fun ComparisonChartBars(
    items: List<ComparisonItem>,
    maxValue: Float,
    minValue: Float,
    isPositive: Boolean,
    barWidth: Dp,
    spacing: Dp,
    cornerRadius: Dp,
    animate: Boolean,
    modifier: Modifier,
) {
    // spacedBy with CenterHorizontally centres the whole group of bars using the same spacing as
    // the labels, which keeps the columns aligned.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
        verticalAlignment = if (isPositive) Alignment.Bottom else Alignment.Top,
    ) {
        for (item in items) {
            ComparisonChartBar(item, maxValue, minValue, isPositive, barWidth, cornerRadius, animate)
        }
    }
}

@Composable
fun ComparisonChartLabels(
    items: List<ComparisonItem>,
    labelWidth: Dp,
    spacing: Dp,
    labelsOffset: Float,
    showLabel: (ComparisonItem) -> Boolean,
) {
    // The policy is rebuilt only when labelsOffset changes.
    val measurePolicy = remember(labelsOffset) {
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }
            // Takes the height of the labels plus the offset; the labels are drawn at the given offset.
            val height = ((placeables.maxOfOrNull { it.height } ?: 0) + labelsOffset.toInt()).coerceAtLeast(0)
            // Example: labels 40 px tall with offset -10 give a 30 px layout with labels placed at
            // y = -10. An offset below -40 clamps the height to 0.
            layout(constraints.maxWidth, height) {
                placeables.forEach { it.place(0, labelsOffset.toInt()) }
            }
        }
    }
    Layout(
        content = { ComparisonChartLabelRow(items, labelWidth, spacing, showLabel) },
        modifier = Modifier.fillMaxWidth(),
        measurePolicy = measurePolicy,
    )
}

@Composable
fun ComparisonChartLabelRow(
    items: List<ComparisonItem>,
    labelWidth: Dp,
    spacing: Dp,
    showLabel: (ComparisonItem) -> Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
    ) {
        for (item in items) {
            Box(
                modifier = Modifier.width(labelWidth),
                contentAlignment = Alignment.Center,
            ) {
                // A hidden label still leaves its fixed-width Box, so the remaining labels stay
                // under their bars.
                if (showLabel(item)) {
                    AppText(text = item.label, style = AppTextStyle.Label)
                }
            }
        }
    }
}
