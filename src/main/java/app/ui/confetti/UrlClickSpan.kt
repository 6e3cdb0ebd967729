/*
 * Link span whose clicks go to a callback and which draws without an underline.
 */
package app.ui.confetti

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

internal class UrlClickSpan(url: String, private val onUrlClick: (url: String) -> Unit) :
    URLSpan(url) {

    /**
     * Skips super, so no view intent launches.
     */
    override fun onClick(widget: View) {
        onUrlClick(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
