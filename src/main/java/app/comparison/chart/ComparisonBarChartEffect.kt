package app.comparison.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Marks the comparison bar chart as visible once it enters composition.
 */
@Composable
internal fun ComparisonBarChartEffect() {
    // rememberSaveable keeps the flag across recreation, so the chart is not marked invisible
    // again after rotation.
    val visibleAnimation = rememberSaveable { mutableStateOf(false) }
    // Keyed on the remembered state object, so the effect runs once per composition and does not
    // restart when the value flips to true.
    LaunchedEffect(visibleAnimation) {
        visibleAnimation.value = true
    }
}
