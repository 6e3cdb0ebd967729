package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * Reads the string's HTML markup (<b>, <i>, links …) into styled text; a string without markup
 * comes back as it is.
 */
fun String.richFormat(): AnnotatedString = AnnotatedString.fromHtml(this)
