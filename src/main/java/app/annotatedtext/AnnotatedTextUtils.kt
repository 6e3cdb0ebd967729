package app.annotatedtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import app.ui.state2.TextViewState
import app.ui.text.convertTextToHtml
import com.google.android.gms.internal.ads.qx2

/**
 * Builds an annotated string in which the text between <b> and </b> tags is bold.
 */
@Composable
public fun annotatedText(
    textViewState: TextViewState
): AnnotatedString {
    return buildAnnotatedText(
        textViewState,
        SpanStyle(fontWeight = FontWeight.Bold),
        originalSpan = "<b>",
        annotatedSpan = "</b>"
    )
}

/**
 * Builds an annotated string in which the text between <b> and </b> tags is bold and has the
 * given color.
 */
@Composable
public fun annotatedTextWithColor(
    textViewState: TextViewState,
    color: Color
): AnnotatedString {
    return buildAnnotatedText(
        textViewState,
        SpanStyle(
            color = color,
            fontWeight = FontWeight.Bold
        ),
        originalSpan = "<b>",
        annotatedSpan = "</b>"
    )
}

/**
 * Measures [text] laid out with [style] and returns its size in dp.
 */
@Composable
public fun measureTextSize(text: String, style: TextStyle): DpSize {
    return measureText(text, style).let {
        DpSize(
            qx2.a(it.width),
            qx2.a(it.height)
        )
    }
}

/**
 * Measures [text] laid out with [typography] and returns its size in pixels.
 */
@Composable
public fun measureText(text: CharSequence, typography: TextStyle): IntSize {
    val textMeasurer = rememberTextMeasurer()
    return textMeasurer.measure(
        AnnotatedString(text.toString()),
        typography
    ).size
}

/**
 * A function that builds an annotated string using a custom intermediate XML.
 */
@Composable
public fun buildAnnotatedText(
    textViewState: TextViewState,
    vararg spanStyles: SpanStyle,
    originalSpan: String = "<span>",
    annotatedSpan: String = "</span>"
): AnnotatedString {
    // Every span gets an empty tag and annotation, so callers reading annotations cannot tell
    // these spans apart.
    val spans = spanStyles.map {
        SpanData(
            annotationData = AnnotationData(
                tag = "", // All styles use "" as their tag
                annotation = ""
            ),
            style = it
        )
    }.toTypedArray()
    // Keyed on the styles array so the checker lambda is reused across recompositions while the
    // same array is passed.
    val tagCounter: (Int) -> Unit = remember(spanStyles) {
        { tagCount -> check(spanStyles.size == 1 || spanStyles.size == tagCount) }
    }
    return buildSpans(
        textViewState,
        *spans,
        originalSpan = originalSpan,
        annotatedSpan = annotatedSpan,
        tagCounter = tagCounter
    )
}

/**
 * Replaces each section between [originalSpan] and [annotatedSpan] with its content, styled and
 * annotated by the matching span data. A single span data applies to every section.
 */
@Composable
public fun buildSpans(
    textViewState: TextViewState,
    vararg styles: SpanData,
    originalSpan: String,
    annotatedSpan: String,
    tagCounter: (tagCount: Int) -> Unit
): AnnotatedString {
    val text = textViewState.convertTextToHtml()
    // Section content may not contain a double quote or "<", so nested tags or quoted attributes
    // stop a match and that text stays unstyled.
    val matches = Regex(originalSpan + "[^\"<]*" + annotatedSpan).findAll(text).toList()
    if (matches.isEmpty()) {
        return AnnotatedString(text)
    }
    // Called only when at least one section matches; the check callers pass throws unless one
    // style or exactly one style per section was given.
    tagCounter(matches.size)
    val builder = AnnotatedString.Builder()
    matches.forEachIndexed { index, match ->
        if (index == 0) {
            // Text before the first section is copied once; text between sections is appended
            // after each one.
            builder.append(text.substring(0 until match.range.first))
        }
        val span = if (styles.size == 1) styles[0] else styles[index]
        val value = match.value
        // Drops everything up to the first ">", removing the opening tag, then cuts at the closing
        // tag.
        val content = value.substringAfter(">", value).substringBefore(annotatedSpan)
        builder.withStyle(span.style) {
            pushStringAnnotation(
                tag = span.annotationData.tag,
                annotation = span.annotationData.annotation
            )
            append(content)
            pop()
        }
        // Stops one before the next match so that match's own start is not copied twice; after the
        // last match it runs to the end of the text.
        val end = if (index != matches.lastIndex) matches[index + 1].range.first - 1 else text.lastIndex
        builder.append(text.substring(match.range.last + 1..end))
    }
    return builder.toAnnotatedString()
}

/**
 * Builds an annotated string from the tagged text of [textViewState], applying [styles] and their
 * annotations to each tagged section.
 */
@Composable
public fun buildLinkText(
    textViewState: TextViewState,
    vararg styles: SpanData,
    originalSpan: String = "<span>",
    annotatedSpan: String = "</span>"
): AnnotatedString {
    val tagCounter: (Int) -> Unit = remember(styles) {
        { tagCount -> check(styles.size == 1 || styles.size == tagCount) }
    }
    return buildSpans(
        textViewState,
        *styles,
        originalSpan = originalSpan,
        annotatedSpan = annotatedSpan,
        tagCounter = tagCounter
    )
}
