/*
 * Records one text change: the new text, where the change starts, the replaced length and the
 * inserted count.
 */
package app.textview.events

import android.widget.TextView

data class TextViewTextChangeEvent(
    val view: TextView,
    val text: CharSequence?,
    val start: Int,
    val before: Int,
    val count: Int
)
