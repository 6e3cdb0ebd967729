/*
 * Compose building blocks for a shadowed, vertically scrollable panel of single-line clickable
 * labels. FrameWithContent collects entries through a remembered FrameContentBuilder and renders
 * them inside Frame, which supplies the shadow, background, width and scrolling. Label draws one
 * row with an optional icon and text, sized by LabelTokens and coloured from a LabelStyle.
 */
package ui.labels

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle

/**
 * Used by FrameWithContent when no style is passed. The colors are positional, so their order must
 * match the LabelStyle constructor.
 */
val defaultStyle: LabelStyle = LabelStyle(
    Color.e,
    Color.b,
    Color.b,
    Color.b.copy(alpha = 0.38f),
    Color.b.copy(alpha = 0.38f),
)

@Composable
fun Frame(
    style: LabelStyle,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Modifier order matters here. IntrinsicSize.Max makes the column as wide as its widest
    // child's maximum intrinsic width, and because the padding comes before verticalScroll, it
    // stays fixed while the content scrolls.
    Column(
        modifier = modifier
            .shadow(LabelTokens.ShadowElevation, RoundedCornerShape(LabelTokens.CornerRadius))
            .background(style.backgroundColor, RectangleShape)
            .width(IntrinsicSize.Max)
            .padding(vertical = LabelTokens.VerticalPadding)
            .verticalScroll(rememberScrollState()),
        content = content,
    )
}

/**
 * The caller's lambda registers entries on a builder, which then renders them with the same style
 * as the frame.
 */
@Composable
fun FrameWithContent(
    modifier: Modifier = Modifier,
    style: LabelStyle = defaultStyle,
    content: FrameContentBuilder.() -> Unit,
) {
    Frame(style, modifier) {
        // The builder survives recompositions and is refilled on each pass.
        val builder = remember { FrameContentBuilder() }
        // The remembered builder still holds the previous pass's items. Without this clear, every
        // recomposition would append duplicates.
        builder.items.clear()
        builder.content()
        builder.Content(style)
    }
}

@SuppressLint("ComposableLambdaParameterPosition")
@Composable
fun Label(
    text: String,
    style: LabelStyle,
    modifier: Modifier,
    icon: (@Composable (Color) -> Unit)?,
    onClick: () -> Unit,
) {
    // The wrapper is recreated only when onClick changes identity, so clickable receives a stable
    // callback across recompositions.
    val clickAction = remember(onClick) { { onClick() } }
    // Equal min and max heights pin the row to LabelTokens.Height. The width fills the available
    // space, bounded by MinWidth and MaxWidth.
    Row(
        modifier = modifier
            .clickable(onClickLabel = text, onClick = clickAction)
            .fillMaxWidth()
            .sizeIn(
                minWidth = LabelTokens.MinWidth,
                minHeight = LabelTokens.Height,
                maxWidth = LabelTokens.MaxWidth,
                maxHeight = LabelTokens.Height,
            )
            .padding(horizontal = LabelTokens.HorizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(LabelTokens.HorizontalPadding),
        verticalAlignment = LabelTokens.VerticalAlignment,
    ) {
        if (icon != null) {
            Box(
                modifier = Modifier.sizeIn(
                    minWidth = LabelTokens.IconSize,
                    maxWidth = LabelTokens.IconSize,
                    maxHeight = LabelTokens.IconSize,
                ),
            ) {
                icon(style.iconColor)
            }
        }
        // weight(1f) gives the text all width left after the icon and spacing, and maxLines = 1
        // keeps long text on one line.
        BasicText(
            text = text,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = style.textColor,
                fontSize = LabelTokens.FontSize,
                fontWeight = LabelTokens.FontWeight,
                letterSpacing = LabelTokens.LetterSpacing,
                textAlign = LabelTokens.TextAlign,
                lineHeight = LabelTokens.LineHeight,
            ),
            maxLines = 1,
        )
    }
}
