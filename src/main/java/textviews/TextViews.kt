package textviews

import android.widget.TextView
import views.setVisible

/**
 * Shows [text] in the view, or hides the view when there is no text to show.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    setVisible(!text.isNullOrBlank())
}
