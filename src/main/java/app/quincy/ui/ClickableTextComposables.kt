/*
 * Provides text composables. ClickableText reports the annotation under a tap. TextLayout resolves
 * a TextViewState to a string and sizes itself by measuring that text inside a subcomposition.
 * resolveText is the shared step that maps each TextViewState variant to display text.
 */
package app.quincy.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.annotatedtext.AnnotationData
import app.ui.state2.TextViewState
import com.google.android.gms.internal.ads.ac_2

@Composable
fun ClickableText(
    annotatedText: AnnotatedString,
    onClick: (data: AnnotationData) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // This delegates to the foundation ClickableText.
    androidx.compose.foundation.text.ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            onClick(annotatedText.extractOffsetAnnotation(offset))
        },
    )
}

/**
 * Takes its text from state through resolveText and forwards every styling parameter unchanged to
 * the inner Text.
 */
@Composable
fun TextLayout(
    state: TextViewState,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle,
) {
    SubcomposeLayout(modifier = modifier) { constraints ->
        // The text is composed on demand so that it is measured against the incoming constraints.
        val placeables = subcompose(Unit) {
            Text(
                text = resolveText(state),
                color = color,
                fontSize = fontSize,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                onTextLayout = onTextLayout,
                style = style,
            )
        }.map { it.measure(constraints) }
        // If the subcomposition emits nothing, the list is empty and both sizes fall back to 0,
        // giving a 0 by 0 layout instead of an exception.
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0
        layout(width, height) {
            // Every placeable is placed at the origin, so several placeables would overlap rather
            // than stack.
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}

/**
 * Resource and Plural expand formatArgs with the spread operator so the array is passed as
 * varargs. Plural also passes quantity. Raw returns its value as it is.
 */
@Composable
fun resolveText(textViewState: TextViewState): String =
    when (textViewState) {
        is TextViewState.Resource ->
            ac_2.b(textViewState.resId, *textViewState.formatArgs)

        is TextViewState.Plural ->
            ac_2.a(textViewState.resId, textViewState.quantity, *textViewState.formatArgs)

        is TextViewState.Raw ->
            textViewState.value
    }
