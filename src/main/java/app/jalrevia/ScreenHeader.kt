/*
 * Renders a header block from HeaderBlockState. The title is shown in H1 style, with its primary
 * colour and heading size read from the text composition locals. A gap the height of the spacing
 * token follows, then the description in caption style.
 */
package app.jalrevia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.testtags.LocalTextColors
import app.testtags.LocalTextSizes
import app.providers.LocalDimensionTokens
import androidx.compose.foundation.layout.Spacer as Divider
import energy.insights.HeaderBlockState
import app.label.TextLabelPrimary
import app.label.TypographyStyle

@Composable
internal fun ScreenHeader(
    state: HeaderBlockState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        TextLabelPrimary(
            text = state.title,
            style = TypographyStyle.H1Style,
            textColor = LocalTextColors.current.primary,
            fontSize = LocalTextSizes.current.heading,
        )
        // Divider is an import alias for Spacer, so this adds empty vertical space of the spacing
        // token's height, not a drawn line.
        Divider(
            modifier = Modifier.height(LocalDimensionTokens.current.spacing),
        )
        TextLabelPrimary(
            text = state.description,
            style = TypographyStyle.BodyCaptionStyle,
        )
    }
}
