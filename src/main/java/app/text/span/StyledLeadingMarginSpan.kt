package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import app.graphics.BrushSpec
import androidx.compose.ui.graphics.drawscope.Fill
import app.graphics.style.PaintStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import app.layout.util.LayoutInfo
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * A [LeadingMarginSpan] that draws a customizable list marker
 * using a paint style and alpha.
 *
 * This span handles both the margin reserved in the text layout and the drawing of the marker.
 *
 * @property marker The marker definition used when drawing.
 * @property indentPx Horizontal extent of the marker in pixels, also counted into the leading offset.
 * @property bulletSize Vertical extent of the marker in pixels.
 * @property offsetPx Additional gap between the marker and the text.
 * @property alpha Opacity of the marker (0.0 to 1.0). NaN keeps the paint's alpha.
 * @property paintStyle The paint style (Fill or Stroke) to apply.
 * @property color Layout information kept for drawing the marker.
 * @property widthPx Total width allocated for the margin area.
 */
internal class StyledLeadingMarginSpan(
    val marker: BrushSpec?,
    private val indentPx: Float,
    private val bulletSize: Float,
    offsetPx: Float,
    private val alpha: Float,
    private val paintStyle: PaintStyle,
    val color: LayoutInfo,
    widthPx: Float,
) : LeadingMarginSpan {

    /**
     * Rounded once here so the margin reserve and the marker's left edge use the same whole-pixel
     * offset.
     */
    private val leadingOffset = (indentPx + offsetPx).roundToInt()
    /**
     * Negative when the indent plus gap exceeds the allotted width; for example width 20 with
     * indent 16 and gap 8 gives 20 - 24 = -4.
     */
    private val extraWidth = widthPx.roundToInt() - leadingOffset

    /**
     * Only the overflow beyond the allotted width is reserved, so a width of 20 with offset 24
     * reserves 4 pixels and any width at or above the offset reserves none.
     */
    override fun getLeadingMargin(first: Boolean): Int =
        if (extraWidth < 0) abs(extraWidth) else 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if (canvas == null) return

        val middleLine = (top + bottom) / 2f
        // Clamped at zero so a large offset never places the marker left of the canvas origin.
        val left = max(x - leadingOffset, 0)

        // Assumes the span is attached to Spanned text; other text would fail this cast.
        val spanned = text as Spanned
        // Only the line where this span begins draws the marker, so wrapped continuation lines
        // stay blank.
        val isStart = spanned.getSpanStart(this) == start

        if (isStart && paint != null) {
            // Saved because the paint is shared with text drawing and must get its style back
            // after the marker.
            val prevStyle = paint.style

            // 1. Apply Paint Style
            when (val style = paintStyle) {
                Fill -> paint.style = Paint.Style.FILL
                is Stroke -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = style.width
                    paint.strokeMiter = style.miter
                    paint.strokeCap = paintCap(style.cap)
                    paint.strokeJoin = paintJoin(style.join)
                    // Cleared so a dash or other effect left on the shared paint does not alter
                    // the stroked marker.
                    paint.pathEffect = null
                }
            }

            // 2. Pack Arguments
            val packedArgs = (indentPx.toRawBits().toLong() shl 32) or
                    (bulletSize.toRawBits().toLong() and 0xffffffffL)

            // 3. Build the marker drawer
            val drawer = TextLayoutDrawer(
                this, packedArgs, dir, canvas, paint, left, middleLine
            )

            // 4. Alpha & Draw
            if (alpha.isNaN()) {
                drawer.invoke()
            } else {
                val prevAlpha = paint.alpha
                // Maps 0.0 to 1.0 onto 0 to 255, for example 0.5 becomes 128 after rounding.
                paint.alpha = round(alpha.times(255f)).toInt()
                drawer.invoke()
                // Restored right after drawing so the text that follows keeps its own alpha.
                paint.alpha = prevAlpha
            }

            // 5. Restore
            paint.style = prevStyle
        }
    }
}
