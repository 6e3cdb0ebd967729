package app.text.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.drawscope.Fill
import app.graphics.style.PaintStyle
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A [CharacterStyle] that applies a [PaintStyle] (Fill/Stroke) to the text.
 */
internal class PaintStyleSpan(
    val style: PaintStyle
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) return

        when (val activeStyle = style) {
            Fill -> {
                // Only the style is changed for fill, so stroke settings from earlier spans remain
                // on the paint but have no effect.
                paint.style = Paint.Style.FILL
            }

            is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = activeStyle.width
                paint.strokeMiter = activeStyle.miter
                paint.strokeJoin = paintJoin(activeStyle.join)
                paint.strokeCap = paintCap(activeStyle.cap)
                // Cleared so stroked text is drawn solid regardless of any effect left on the
                // paint.
                paint.pathEffect = null
            }
        }
    }
}

// Maps a stroke cap code to Android's cap; unknown codes fall back to BUTT.
internal fun paintCap(cap: Int): Paint.Cap = when (cap) {
    // Codes are 0 to 2; any other value falls through to BUTT rather than failing.
    0 -> Paint.Cap.BUTT
    1 -> Paint.Cap.ROUND
    2 -> Paint.Cap.SQUARE
    else -> Paint.Cap.BUTT
}

// Maps a stroke join code to Android's join; unknown codes fall back to MITER.
internal fun paintJoin(join: Int): Paint.Join = when (join) {
    // Codes are 0 to 2; any other value falls through to MITER rather than failing.
    0 -> Paint.Join.MITER
    1 -> Paint.Join.ROUND
    2 -> Paint.Join.BEVEL
    else -> Paint.Join.MITER
}
