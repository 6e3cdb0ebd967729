package graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.withSaveLayer
import androidx.compose.ui.unit.LayoutDirection

/**
 * Abstract geometry class that can be drawn during draw phase.
 */
abstract class Painter {
    /**
     * A cached [Paint] carrying the alpha and color filter that are applied through a layer
     * when the painter does not apply them itself.
     */
    private var paint: Paint? = null

    /**
     * Whether to draw through a layer configured with [paint] to apply the alpha or color filter.
     */
    protected var useLayer: Boolean = false

    /**
     * Intrinsic size of the [Painter].
     */
    abstract val intrinsicSize: Size

    /**
     * Callback used to associate an alpha to the painter
     * @return true if the alpha should apply to the painter, otherwise false. The default
     * implementation always returns false.
     */
    open fun setAlpha(alpha: Float): Boolean {
        return false
    }

    /**
     * Callback used to configure a color filter to apply to the painter.
     * @return true if the color Filter was applied otherwise false. The default implementation
     * always returns false ignoring the color filter altogether
     */
    open fun setColorFilter(colorFilter: ColorFilter?): Boolean {
        return false
    }

    /**
     * Callback invoked when the layout direction this Painter is rendered into changes.
     *
     * @param layoutDirection The current direction of the layout that this Painter will be
     * rendered into
     */
    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {
    }

    /**
     * Draw the geometry into a given [DrawScope].
     */
    abstract fun DrawScope.onDraw()

    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * @param size Size the [Painter] is drawn into
     * @param alpha Opacity to be applied to the [Painter] when it is rendered from 0.0f to 1.0f
     * @param colorFilter ColorFilter to apply to the [Painter] when it is rendered
     */
    fun DrawScope.draw(
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        onDraw(size, alpha, colorFilter)
    }

    private fun DrawScope.onDraw(
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // if either colorFilter or alpha changed and the painter does not apply it itself,
        // configure the cached paint and decide whether a layer is needed
        if (this@Painter.alpha != alpha) {
            // A subclass that returns true applies alpha itself, so the cached paint and layer
            // flag stay untouched.
            if (!setAlpha(alpha)) {
                // Full opacity needs no offscreen layer; only an existing paint is reset, none is
                // created.
                if (alpha == 1.0f) {
                    paint?.alpha = alpha
                    useLayer = false
                } else {
                    obtainPaint().alpha = alpha
                    useLayer = true
                }
            }

            // Stored even when the subclass handled it, so the same alpha on the next frame skips
            // this block.
            this@Painter.alpha = alpha
        }

        if (this@Painter.colorFilter != colorFilter) {
            // As with alpha, the layer is only set up when the subclass declines the filter.
            if (!setColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    // If the color filter is null, we should clear the color filter from the cached
                    // paint if one exists and clear the layer unless the paint's alpha still needs
                    // an intermediate render using an offscreen buffer
                    paint?.colorFilter = null
                    // The layer stays when the cached paint carries alpha below 1, since the alpha
                    // block does not run again unless alpha changes.
                    useLayer = (paint?.alpha ?: 1.0f) < 1.0f
                } else {
                    obtainPaint().colorFilter = colorFilter
                    useLayer = true
                }
            }

            this@Painter.colorFilter = colorFilter
        }

        // The field never differs from its starting Ltr here, since this scope's direction is
        // never read into it.
        if (this@Painter.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this@Painter.layoutDirection = layoutDirection
        }

        // Restrict drawing to the given size, anchored at the top left corner
        val right = this.size.width - size.width
        // Insets shrink the drawing area to the requested size from the top left; for a 100x80
        // scope and 60x50 size, right is 40 and bottom is 30.
        val bottom = this.size.height - size.height
        // Every later onDraw call sees this inset area as its size.
        drawContext.transform.inset(0.0f, 0.0f, right, bottom)
        try {
            // Nothing is drawn for zero alpha or an empty area, but the inset is still undone.
            if (alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
                if (useLayer) {
                    // Draw into an offscreen layer that applies the paint's alpha and color filter
                    val bounds = size.toRect()
                    // The layer covers only the inset bounds, so the alpha and filter affect just
                    // the painted area.
                    drawIntoCanvas { canvas ->
                        canvas.withSaveLayer(bounds, obtainPaint()) { onDraw() }
                    }
                } else {
                    onDraw()
                }
            }
        } finally {
            // Undoing in finally keeps the caller's transform intact even when onDraw throws.
            drawContext.transform.inset(-0.0f, -0.0f, -right, -bottom)
        }
    }

    private fun DrawScope.obtainPaint(): Paint {
        // One Paint is made lazily and reused across frames, so a painter that never needs a layer
        // never allocates it.
        return paint ?: Paint().also { paint = it }
    }
}
