/*
 * Span that replaces the paint's typeface with the given one while keeping the paint's current
 * style, for both drawing and measuring, so measured width matches the drawn text.
 */
package app.attributes

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = Typeface.create(typeface, paint.typeface?.style ?: 0)
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = Typeface.create(typeface, paint.typeface?.style ?: 0)
    }
}
