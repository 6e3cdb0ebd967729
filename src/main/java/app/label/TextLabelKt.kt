/*
 * Renders single-style text labels by funnelling every entry point into TextLabelCore, which is
 * the only caller of Material3 Text here. String overloads wrap the text in an AnnotatedString,
 * and variant overloads turn a TypographyStyle into a TextStyle via textStyle() before forwarding.
 * Along the way no parameter is changed except lineHeight. TextLabelCore resolves lineHeight from
 * the chosen style when the caller leaves it unspecified. Because the path is pure delegation, a
 * new Text parameter must be threaded through each layer to reach the screen.
 */
package app.label

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Plain-string entry point. The default style is read from LocalTextStyle.current in the caller's
 * composition, so a label picks up whatever text style an enclosing theme or provider sets, unless
 * an explicit style is passed.
 */
@Composable
fun TextLabel(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    style: TextStyle = LocalTextStyle.current,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // Wrapping in an AnnotatedString with no spans lets string and annotated callers share the one
    // TextLabelCore path without changing how the text is drawn.
    TextLabelCore(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        style = style,
        lineHeight = lineHeight,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        onTextLayout = onTextLayout,
        maxLines = maxLines,
        minLines = minLines,
    )
}

/**
 * A label in one of the design system's [TypographyStyle]s.
 */
@Composable
fun TextLabel(text: String, style: TypographyStyle, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    TextLabel(text = text, modifier = modifier, color = color, style = style.textStyle())

/**
 * Every label in this file ends up here, including the TypographyStyle overload of TextLabel,
 * which calls the string version with style.textStyle(). Explicit arguments such as color or
 * fontSize take precedence over the matching fields of style in Material3 Text. Unspecified or
 * null arguments fall through to the style. For example, a style with 14.sp and fontSize
 * Unspecified draws at 14sp, while fontSize = 18.sp draws at 18sp.
 */
@Composable
fun TextLabelCore(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    style: TextStyle = LocalTextStyle.current,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        // An unspecified line height falls back to the style's own line height.
        lineHeight = if (lineHeight == TextUnit.Unspecified) style.lineHeight else lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/**
 * JvmName pins the JVM method name to VariantTextLabel, so the binary name seen by Java callers
 * stays fixed even if the Kotlin function is renamed.
 */
@JvmName("VariantTextLabel")
@Composable
fun VariantTextLabel(
    text: String,
    variant: TypographyStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    fontFamily: FontFamily? = null,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // Unlike TextLabel, the style here always comes from variant rather than the ambient
    // LocalTextStyle. The individual font arguments only override single fields of the variant's
    // style.
    VariantTextLabelCore(
        text = AnnotatedString(text),
        variant = variant,
        modifier = modifier,
        color = color,
        lineHeight = lineHeight,
        textAlign = textAlign,
        fontFamily = fontFamily,
        fontWeight = fontWeight,
        fontSize = fontSize,
        overflow = overflow,
        softWrap = softWrap,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        onTextLayout = onTextLayout,
        maxLines = maxLines,
        minLines = minLines,
    )
}

/**
 * Draws [text] with the text style supplied by [variant].
 */
@Composable
fun VariantTextLabelCore(
    text: AnnotatedString,
    variant: TypographyStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    fontFamily: FontFamily? = null,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // Passing variant.textStyle() as style means the default lineHeight of Unspecified is resolved
    // by TextLabelCore to that variant's own line height, not to the ambient style's.
    TextLabelCore(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        style = variant.textStyle(),
        lineHeight = lineHeight,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        onTextLayout = onTextLayout,
        maxLines = maxLines,
        minLines = minLines,
    )
}
