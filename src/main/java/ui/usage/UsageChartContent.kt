package ui.usage

import androidx.compose.runtime.Composable
import chart.bars.EmptyBar

/**
 * Calling this always throws, so callers must never route an EmptyBar here; the parameters are
 * unused.
 */
@Composable
internal fun UsageChartContent(
    value: Double,
    bar: EmptyBar,
    isEnabled: Boolean,
    isSelected: Boolean,
    minLabel: Double?,
    maxLabel: Double?,
    minValue: Double,
    maxValue: Double,
) {
    // Composing content for this bar type always fails.
    throw NullPointerException()
}
