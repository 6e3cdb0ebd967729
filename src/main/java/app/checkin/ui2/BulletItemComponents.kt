/*
 * Draws one bulleted line of text: a bullet icon beside a text label in a top-aligned row. The
 * icon is shifted so that it sits centred on the first line of the text. The preview variant turns
 * a UiText.Annotated into an AnnotatedString through buildLinkText, then hands that and every
 * other argument to the main composable.
 */
package app.checkin.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.annotatedtext.AnnotationData
import app.annotatedtext.SpanData
import app.annotatedtext.buildLinkText
import app.annotatedtext.rememberTextMetrics
import app.label.TextLabelCore
import app.labeltext.LabelText
import app.text.UiText
import app.theme.LocalColorScheme
import app.theme.LocalDimensions
import app.ui.modifiers.alignCenteredInTextFirstLine
import eu.telmetix.shop.R

/**
 * Unlike the preview, modifier has no default here. Icon size, tint and spacing default to the
 * theme values read at call time.
 */
@Composable
fun BulletItem(
    text: AnnotatedString,
    textStyle: TextStyle,
    modifier: Modifier,
    iconWidth: Dp = LocalDimensions.current.iconSize,
    iconTint: Color = LocalColorScheme.current.textColors().primary,
    iconSpacing: Dp = LocalDimensions.current.iconSpacing,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // Top alignment keeps the icon beside the first line when the text wraps; spacedBy places
    // iconSpacing between icon and text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(iconSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Metrics come from the same text and style passed to TextLabelCore, so the icon's offset
        // follows that label's rendered first line.
        LabelText(
            drawableRes = R.drawable.ic_bullet,
            modifier = alignCenteredInTextFirstLine(
                rememberTextMetrics(text, textStyle),
                Modifier.size(iconWidth),
            ),
            contentColor = iconTint,
        )
        // By default there is no line limit (Int.MAX_VALUE) and at least one line is reserved.
        TextLabelCore(
            text = text,
            textStyle = textStyle,
            maxLines = maxLines,
            minLines = minLines,
        )
    }
}

@Composable
fun BulletItemPreview(
    text: UiText.Annotated,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    iconWidth: Dp = LocalDimensions.current.iconSize,
    iconTint: Color = LocalColorScheme.current.textColors().primary,
    iconSpacing: Dp = LocalDimensions.current.iconSpacing,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1
) {
    BulletItem(
        modifier = modifier,
        text = buildLinkText(text, arrayOf(SpanData(AnnotationData("", ""), textStyle.toSpanStyle()))),
        iconWidth = iconWidth,
        iconTint = iconTint,
        iconSpacing = iconSpacing,
        textStyle = textStyle,
        maxLines = maxLines,
        minLines = minLines
    )
}
