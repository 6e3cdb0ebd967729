package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.theme12.currentColors

/**
 * Draws a shadow of the given height above the top edge, behind the content: the theme's shadow
 * colour at the edge fading to transparent upwards.
 */
fun Modifier.topShadow(height: Dp): Modifier = composed {
    val color = currentColors().shadow
    drawBehind {
        val heightPx = height.toPx()
        drawRect(
            brush = Brush.verticalGradient(listOf(Color.Transparent, color), startY = -heightPx, endY = 0f),
            topLeft = Offset(0f, -heightPx),
            size = Size(size.width, heightPx),
        )
    }
}
