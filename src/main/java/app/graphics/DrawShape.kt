/*
 * Models the three kinds of shape the renderer can fill, each reporting a bounding Rect. RectShape
 * and QuadShape compare equal by their rect or quad, while BoundsShape asks its BoundsProvider for
 * bounds on every call and keeps identity equality. QuadShape decides at construction whether it
 * needs a Path, and the draw function checks that to choose how to draw it.
 */
package app.graphics

import app.config.RectUtils
import app.geometry.Quad
import androidx.compose.ui.geometry.Rect

internal sealed class DrawShape {

    abstract fun getBounds(): Rect

    class BoundsShape(
        val source: BoundsProvider
    ) : DrawShape() {

        override fun getBounds(): Rect = source.getBounds()
    }

    class RectShape(
        val rect: Rect
    ) : DrawShape() {

        override fun getBounds(): Rect = rect

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RectShape) return false

            return rect == other.rect
        }

        override fun hashCode(): Int = rect.hashCode()
    }

    class QuadShape(
        val quad: Quad
    ) : DrawShape() {

        /**
         * Null when RectUtils.isUniform reports the quad uniform; otherwise the path is filled
         * once here and reused.
         */
        val path: Path? =
            if (RectUtils.isUniform(quad)) null
            else {
                Path().also { path ->
                    BoundsProvider.fillPath(path, quad)
                }
            }

        override fun getBounds(): Rect =
            Rect(
                quad.left,
                quad.top,
                quad.right,
                quad.bottom
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is QuadShape) return false

            return quad == other.quad
        }

        override fun hashCode(): Int = quad.hashCode()
    }
}
