package app.markdown

import android.text.SpannableStringBuilder
import android.widget.TextView
import app.rangeslider.RangeSliderBinding
import app.graphics.d1_2
import app.graphics.f1_2
import jh1.r_2
import k3.v1_2
import app.layout.util.p_2

class TextStylePlugin(
    val color: Long,
    val textStyle: v1_2,
    val onLinkClick: ((String) -> Unit)?,
) : ih1.a_2() {

    override fun b(builder: ih1.f_2.a_2) {
        // Without a callback, the builder keeps its own link handling.
        onLinkClick ?: return

        // Route link clicks to the callback
        builder.d = RangeSliderBinding(onLinkClick)
    }

    override fun c(textView: TextView) {
    }

    override fun d(props: r_2.a_2) {
        // A color equal to d1_2.h becomes 1. Any other color is converted with f1_2.j.
        val normalizedColor = if (d1_2.c(color, d1_2.h)) 1 else f1_2.j(color)
        props.j = normalizedColor

        // Uses the font size from the span style.
        val textSize = p_2.c(textStyle.a.b)
        props.e = textSize.toInt()
    }

    override fun j(textView: TextView, spannable: SpannableStringBuilder?) {}
}
