/*
 * Renders text through Compose's BasicText and colours typed text from the design system:
 * TypedText maps its type to the primary or secondary text colour and passes the recoloured style
 * on to BaseText.
 */
package components

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import designsystem.designColors

/**
 * Which of the design system's text colours a text takes.
 */
enum class TextType {
    Primary,
    Secondary,
}

@Composable
fun BaseText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    BasicText(text = text, modifier = modifier, style = style, overflow = overflow, maxLines = maxLines)
}

@Composable
fun TypedText(text: String, type: TextType, style: TextStyle, modifier: Modifier = Modifier) {
    val color: Color = when (type) {
        TextType.Primary -> designColors().textPrimary
        TextType.Secondary -> designColors().textSecondary
    }
    // The type's colour replaces any colour the given style carries, while the line limit and
    // overflow stay at BaseText's defaults.
    BaseText(text = text, style = style.copy(color = color), modifier = modifier)
}
