package shadow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A shadow drawn inside a shape's edge: the shape shifted by the offsets and shrunk by the spread
 * leaves a band of the colour along the edges it moves away from, softened by the blur.
 */
data class InnerShadow(
    val color: Color,
    val blur: Dp,
    val spread: Dp,
    val offsetY: Dp,
    val offsetX: Dp,
)
