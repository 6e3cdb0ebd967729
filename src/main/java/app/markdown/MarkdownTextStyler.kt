package app.markdown

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Layout
import android.util.TypedValue
import android.view.Gravity
import app.graphics.d1_2
import app.graphics.f1_2
import k3.v1_2
import app.cache.util.a0_2
import app.cache.util.r_2
import app.holder2.i_2
import app.layout.util.p_2

class MarkdownTextStyler(
    val renderer: ih1.d_2,
    val markdown: String,
    val maxLines: Int,
    val textStyle: v1_2,
    val linkColor: Long,
) : Function1<ClickableTextView, Unit> {

    override fun invoke(textView: ClickableTextView) {
        val paragraph = textStyle.b
        val spans = textStyle.a

        var color = textStyle.b()
        if (color == d1_2.i) {
            color = linkColor
        }
        textView.setTextColor(f1_2.j(color))

        val fontStyle = spans.d
        val fontWeight = spans.c
        val fontFamily = spans.f
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, p_2.c(spans.b))

        // Only applied for sp-based line heights
        val lineHeightRaw = paragraph.c
        // Bits 32 to 39 hold the unit, and 0x1 there means sp. Line heights in any other unit are
        // not applied.
        if ((0xff00000000L and lineHeightRaw) == 0x100000000L) {
            val lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, p_2.c(lineHeightRaw), textView.context.resources.displayMetrics).toInt()
            n5.d_2.d(textView, lineHeight)
        }

        val decoration = spans.m
        if (decoration == i_2.d) {
            // This replaces all paint flags instead of adding one, so it also clears flags set
            // earlier.
            textView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Alignment codes: 1/5 start, 2/6 end, 3 center, 4 justify
        val textAlign = paragraph.a
        // Code 3 gives center and codes 2 and 6 give end. Every other code, including 4, gives
        // start.
        val gravity = if (textAlign == 3)
            Gravity.CENTER_HORIZONTAL
        else if (textAlign == 2 || textAlign == 6)
            Gravity.END
        else
            Gravity.START
        textView.gravity = gravity
        // Inter-word justification exists only from API 29. Below that, code 4 falls back to start
        // alignment.
        if (SDK_INT >= Build.VERSION_CODES.Q && textAlign == 4) {
            textView.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }

        if (fontFamily != null) {
            val context = textView.context
            val contextualResolver = r_2.a(context)
            val synthesis = spans.e
            // A missing weight defaults to a0_2.f, a missing style to 0 and a missing synthesis to
            // 65535.
            val targetFont = contextualResolver.a(fontFamily, fontWeight ?: a0_2.f, fontStyle?.a ?: 0, synthesis?.a ?: 65535).value as Typeface
            textView.setTypeface(targetFont)
        }

        // Order matters. The family is set first, then style and weight are applied on top of the
        // current typeface.
        if (fontStyle != null) {
            val style = if (fontStyle.a != 1) Typeface.NORMAL else Typeface.ITALIC
            textView.setTypeface(textView.typeface, style)
        }

        if (fontWeight != null) {
            if (SDK_INT >= Build.VERSION_CODES.P) {
                textView.setTypeface(TypefaceWeights.withWeight(textView.typeface, fontWeight.a))
            } else {
                // Before API 28 an exact weight cannot be set, so a0_2.h, a0_2.i and a0_2.j map to
                // bold and everything else maps to normal.
                val style = if (fontWeight == a0_2.j || fontWeight == a0_2.i) Typeface.BOLD else if (fontWeight == a0_2.h) Typeface.BOLD else Typeface.NORMAL
                textView.setTypeface(textView.typeface, style)
            }
        }

        // Rendering comes after styling so the rendered spans take the view's final paint
        // settings.
        renderer.a(textView, markdown)
        textView.maxLines = maxLines
    }
}
