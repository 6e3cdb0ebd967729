package app.ui.confetti

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link that opens its URL as URLSpan does, drawn without the underline.
 */
internal class UnderlinelessUrlSpan(url: String) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
