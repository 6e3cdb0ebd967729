/*
 * Draws the content, then paints an inner shadow over it. The shadow is a path covering everything
 * except a shifted, shrunk copy of the rounded shape, filled with the shadow colour and optionally
 * blurred. Clipping to the rounded shape leaves only the band along its inner edge.
 */
package modifiers

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp
import shadow.InnerShadow

/**
 * Draws the shadow over the content, inside the rounded shape of the given corner radius.
 */
fun Modifier.innerShadow(shadow: InnerShadow, cornerRadius: Dp): Modifier = drawWithContent {
    drawContent()
    val radius = CornerRadius(cornerRadius.toPx())
    val spread = shadow.spread.toPx()
    val offsetX = shadow.offsetX.toPx()
    val offsetY = shadow.offsetY.toPx()
    val shape = Path().apply { addRoundRect(RoundRect(0f, 0f, size.width, size.height, radius)) }
    // Everything around the shifted, shrunk shape; clipped to the shape, it leaves the inner band.
    val band = Path().apply {
        fillType = PathFillType.EvenOdd
        // The outer rect reaches one full size beyond each edge, so the blur near the border has
        // solid paint to spread from.
        addRect(Rect(-size.width, -size.height, size.width * 2, size.height * 2))
        // For example, a 100x50 size, spread 4 and offset (2, 0) give a hole from (6, 4) to (98,
        // 46): the band is 6px on the left and 2px on the right.
        addRoundRect(RoundRect(spread + offsetX, spread + offsetY, size.width - spread + offsetX, size.height - spread + offsetY, radius))
    }
    val paint = Paint().apply { color = shadow.color }
    // BlurMaskFilter needs a positive radius, so a zero blur leaves the band's edge sharp.
    if (shadow.blur.toPx() > 0f) {
        // Compose's Paint has no mask filter, so the blur is set on the underlying framework
        // paint, in pixels.
        paint.asFrameworkPaint().maskFilter = BlurMaskFilter(shadow.blur.toPx(), BlurMaskFilter.Blur.NORMAL)
    }
    clipPath(shape) {
        drawIntoCanvas { canvas -> canvas.drawPath(band, paint) }
    }
}
