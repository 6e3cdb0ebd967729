/*
 * Declares one operation that turns a title and a ResetStateReducer mode into a SpannableString.
 */
package app.attributes

import android.text.SpannableString
import app.attributes.SpanMode as ResetStateReducer

interface SpannableFormatter {
    fun format(title: String, mode: ResetStateReducer): SpannableString

    companion object;
}
