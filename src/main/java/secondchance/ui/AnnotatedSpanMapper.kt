/*
 * Acts as a function whose behaviour is chosen by kind: kind 0 calls k(0.5f) on a p1_2 argument,
 * and any other kind expands an AnnotatedString range into a list of ranges.
 */
package secondchance.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import app.graphics.p1_2

class AnnotatedSpanMapper(
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> (input as p1_2)
            .k(0.5f)
        else -> {
            val range =
                input as AnnotatedString.Range<Any?>
            when {
                // A link annotation with any of its four styles set yields the original range plus
                // a second range over the same start and end. The second range carries the base
                // style, or an empty SpanStyle when only the focused, hovered or pressed styles
                // exist. Every other item gives a one-element list.
                range.item is LinkAnnotation &&
                    with((range.item as LinkAnnotation).styles) {
                        this?.style != null ||
                            this?.focusedStyle != null ||
                            this?.hoveredStyle != null ||
                            this?.pressedStyle != null
                    } ->
                    listOf(
                        range,
                        AnnotatedString.Range(
                            (range.item as LinkAnnotation)
                                .styles
                                ?.style ?: SpanStyle(),
                            range.start,
                            range.end
                        ) as AnnotatedString.Range<Any?>
                    )
                else -> listOf(range)
            }
        }
    }
}
