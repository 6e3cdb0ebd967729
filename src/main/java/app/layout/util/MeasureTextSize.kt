package app.layout.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.DpSize

/**
 * The size [text] takes when laid out on one unconstrained line in [typography].
 */
@Composable
fun measureTextSize(text: String, typography: TextStyle): DpSize {
    val size = rememberTextMeasurer().measure(text, typography).size
    return with(LocalDensity.current) { DpSize(size.width.toDp(), size.height.toDp()) }
}
