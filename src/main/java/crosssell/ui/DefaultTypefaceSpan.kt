/*
 * A span that puts the text it covers back to the default typeface with no fake bold, so that text
 * drawn bold by HTML shows in regular weight.
 */
package crosssell.ui

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class DefaultTypefaceSpan :
    MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        apply(tp)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    /**
     * The same reset is run when measuring and when drawing, so the laid-out widths match what is
     * drawn.
     */
    private fun apply(paint: TextPaint) {
        paint.isFakeBoldText = false
        paint.typeface = Typeface.DEFAULT
    }
}
