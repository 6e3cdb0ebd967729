/*
 * Implements SpannableFormatter by returning the title's text as a SpannableString built from a
 * SpannableStringBuilder, and keeps the MainActivity passed to the constructor as a Context
 * property.
 */
package app.attributes

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import eu.telmetix.shop.presentation.MainActivity
import app.attributes.SpanMode as ResetStateReducer

class SpannableTextFormatter(context: MainActivity) : SpannableFormatter {
    override fun format(title: String, mode: ResetStateReducer): SpannableString {
        return SpannableString(SpannableStringBuilder(title).apply {
            SpannableString(title)
        })
    }

    val context: Context = context
}
