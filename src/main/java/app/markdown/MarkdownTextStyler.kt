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
import app.graphics.i
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.widget.TextViewCompat
import io.noties.markwon.Markwon
import androidx.compose.ui.text.font.FontWeight

class MarkdownTextStyler(
    val renderer: Markwon,
    val markdown: String,
    val maxLines: Int,
    val textStyle: TextStyle,
    val linkColor: Long,
) : Function1<ClickableTextView, Unit> {

    override fun invoke(textView: ClickableTextView) {
        val paragraph = textStyle.toParagraphStyle()
        val spans = textStyle.toSpanStyle()

        var color = textStyle.color.value.toLong()
        if (color == d1_2.i) {
            color = linkColor
        }
        textView.setTextColor(f1_2.j(color))

        val fontStyle = spans.fontStyle
        val fontWeight = spans.fontWeight
        val fontFamily = spans.fontFamily
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, spans.fontSize.value)

        // Only applied for sp-based line heights
        val lineHeightRaw = paragraph.lineHeight
        // Line heights in any unit other than sp are not applied.
        if (lineHeightRaw.isSp) {
            val lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, lineHeightRaw.value, textView.context.resources.displayMetrics).toInt()
            TextViewCompat.setLineHeight(textView, lineHeight)
        }

        val decoration = spans.textDecoration
        if (decoration == TextDecoration.LineThrough) {
            // This replaces all paint flags instead of adding one, so it also clears flags set
            // earlier.
            textView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        val textAlign = paragraph.textAlign
        // Center gives center and Right and End give end. Every other alignment, including
        // Justify, gives start.
        val gravity = if (textAlign == TextAlign.Center)
            Gravity.CENTER_HORIZONTAL
        else if (textAlign == TextAlign.Right || textAlign == TextAlign.End)
            Gravity.END
        else
            Gravity.START
        textView.gravity = gravity
        // Inter-word justification exists only from API 29. Below that, Justify falls back to start
        // alignment.
        if (SDK_INT >= Build.VERSION_CODES.Q && textAlign == TextAlign.Justify) {
            textView.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }

        if (fontFamily != null) {
            val context = textView.context
            val contextualResolver = createFontFamilyResolver(context)
            val synthesis = spans.fontSynthesis
            // A missing weight defaults to FontWeight.W400, a missing style to Normal and a missing
            // synthesis to All.
            val targetFont = contextualResolver.resolve(fontFamily, fontWeight ?: FontWeight.W400, fontStyle ?: FontStyle.Normal, synthesis ?: FontSynthesis.All).value as Typeface
            textView.setTypeface(targetFont)
        }

        // Order matters. The family is set first, then style and weight are applied on top of the
        // current typeface.
        if (fontStyle != null) {
            val style = if (fontStyle != FontStyle.Italic) Typeface.NORMAL else Typeface.ITALIC
            textView.setTypeface(textView.typeface, style)
        }

        if (fontWeight != null) {
            if (SDK_INT >= Build.VERSION_CODES.P) {
                textView.setTypeface(Typeface.create(textView.typeface, fontWeight.weight, textView.typeface.isItalic))
            } else {
                // Before API 28 an exact weight cannot be set, so FontWeight.W600, FontWeight.W700 and
                // FontWeight.W800 map to bold and everything else maps to normal.
                val style = if (fontWeight == FontWeight.W800 || fontWeight == FontWeight.W700) Typeface.BOLD else if (fontWeight == FontWeight.W600) Typeface.BOLD else Typeface.NORMAL
                textView.setTypeface(textView.typeface, style)
            }
        }

        // Rendering comes after styling so the rendered spans take the view's final paint
        // settings.
        renderer.setMarkdown(textView, markdown)
        textView.maxLines = maxLines
    }
}
