/*
 * Draws a full-width card with the theme's card shape and error background colour, holding the
 * title as H5 text above the description as body text.
 */
package infobox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.label.TextLabel
import app.label.TypographyStyle
import app.text.ui.resolveText
import app.theme.LocalShapeTokens
import app.theme12.currentColors
import app.ui.state2.TextViewState
import theme.LocalComponentDimens

/**
 * An information box drawn on the error background: its title above its description.
 */
@Composable
fun ErrorInfoBoxContent(
    title: TextViewState,
    description: TextViewState,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalComponentDimens.current
    // Modifier order matters: clipping before background keeps the error colour inside the card
    // shape, and padding after background puts the inset inside the coloured area rather than
    // around it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(LocalShapeTokens.current.cardShape)
            .background(currentColors().errorBackground)
            .padding(dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(dimens.spacingXSmall),
    ) {
        // Title and description are separated by the extra-small spacing set on the column.
        TextLabel(text = resolveText(title), style = TypographyStyle.H5Style.textStyle())
        TextLabel(text = resolveText(description), style = TypographyStyle.BodyStyle.textStyle())
    }
}
