package app.service.di

import android.text.TextPaint
import kotlin.math.roundToInt

/**
 * Sets the paint's alpha from a fraction clamped to 0..1; NaN leaves the paint unchanged.
 */
object TextPaintAlpha {

    @JvmStatic
    fun applyAlpha(target: TextPaint, value: Float) {
        // NaN would break the clamp and rounding, so it is rejected first.
        if (value.isNaN()) return
        val clamped = value.coerceAtLeast(0f)
        // The fraction maps onto 0..255, e.g. 0.5 gives 128.
        val alpha = (clamped.coerceAtMost(1f) * 255).roundToInt()
        target.alpha = alpha
    }
}
