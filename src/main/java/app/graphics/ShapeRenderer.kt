/*
 * Fills a DrawShape on an ImageAdapter in one color with FillStyle, choosing the canvas call by
 * shape kind. Rects are sent as a packed top-left point and a packed size from packSize. Quads
 * with a path are drawn as that path, and uniform quads as a rounded rect whose radius is read
 * from the high half of quad.topLeft. A BoundsShape hands its source to drawPath directly.
 */
package app.graphics

import app.drawing.FillStyle
import app.drawing.ImageAdapter
import androidx.compose.ui.geometry.Rect
import app.graphics.DrawShape.BoundsShape
import app.graphics.DrawShape.QuadShape
import app.graphics.DrawShape.RectShape

// Packed pairs keep the first float in the high 32 bits and the second in the low 32 bits.
internal fun draw(
    canvas: ImageAdapter,
    shape: DrawShape,
    color: Long
) {
    val mode = FillStyle

    when (shape) {
        is RectShape -> {
            val bounds = shape.getBounds()
            canvas.drawRect(
                color,
                (bounds.left.toRawBits().toLong() shl 32) or (bounds.top.toRawBits().toLong() and 0xffffffffL),
                packSize(bounds),
                1.0f,
                mode,
                3
            )
        }

        is QuadShape -> {
            val quad = shape.quad
            val path = shape.path
            if (path != null) {
                canvas.drawPath(
                    path,
                    color,
                    1.0f,
                    mode
                )
            } else {
                // Corner radius is the high half of the packed top-left corner
                val radius = Float.fromBits((quad.topLeft shr 32).toInt())
                // The same radius fills both halves of the last pair, so the corners get equal x
                // and y radii.
                canvas.drawRoundRect(
                    color,
                    (quad.left.toRawBits().toLong() shl 32) or (quad.top.toRawBits().toLong() and 0xffffffffL),
                    (quad.dx().toRawBits().toLong() shl 32) or (quad.dy().toRawBits().toLong() and 0xffffffffL),
                    (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                    mode
                )
            }
        }

        is BoundsShape -> {
            canvas.drawPath(
                shape.source,
                color,
                1.0f,
                mode
            )
        }
    }
}

internal fun packSize(rect: Rect): Long {
    val width = rect.right - rect.left
    val height = rect.bottom - rect.top
    // The mask keeps a negative float's sign-extended bits out of the high half. For Rect(10, 20,
    // 50, 80), the width 40f goes into the high half and the height 60f into the low half.
    return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
