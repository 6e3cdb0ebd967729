package shadow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A shadow drawn inside a shape's edge: the shape shifted by the offsets and shrunk by the spread
 * leaves a band of the colour along the edges it moves away from, softened by the blur.
 */
data class InnerShadow(
    val color: Color,
    val blur: Dp = 0.dp,
    val spread: Dp = 0.dp,
    // With no offsets given, a button's shadow is a band along its bottom edge.
    val offsetY: Dp = (-2).dp,
    val offsetX: Dp = 0.dp,
)
