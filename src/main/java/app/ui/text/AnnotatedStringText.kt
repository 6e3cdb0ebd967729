package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.text.richFormat
import app.text.ui.resolveText
import app.ui.state2.TextViewState

/**
 * The view state's text with its HTML markup (such as the USP card's <b> accents) read into
 * styles, drawn in the given colour.
 */
@Composable
fun annotatedString(textViewState: TextViewState, color: Color): AnnotatedString {
    val text = resolveText(textViewState).richFormat()
    return buildAnnotatedString {
        withStyle(SpanStyle(color = color)) { append(text) }
    }
}
