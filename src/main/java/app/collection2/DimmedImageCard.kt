package app.collection2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.ads.s53

import image.ResourceImage

import app.result2.ResourceOrUrl

import textresolve.asString

import theme.LocalDimens
import theme.LocalShapes
import theme.currentColors

import typography.AppText
import app.label.TypographyStyle

import uitext.UiText

import x2.g_2

/**
 * Card showing an image with a title below it, centered horizontally.
 * When [disabled], the image is drawn with reduced alpha.
 *
 * @param image The image of the card.
 * @param text The title of the card.
 * @param selected Whether the card is selected.
 * @param disabled Whether the card is disabled.
 * @param modifier Modifier applied to the card.
 */
@Composable
public fun DimmedImageCard(
    image: ResourceOrUrl,
    text: UiText.Plain,
    selected: Boolean,
    disabled: Boolean,
    modifier: Modifier,
) {
    // Disabled comes before selected, so a card that is both disabled and selected shows the
    // disabled background.
    val background = when {
        disabled -> currentColors().monochromeAwareBackgroundsSecondaryDisabled
        selected -> currentColors().optimizeContrastPrimary
        else -> currentColors().monochromeAwareAreasLevel2
    }

    Column(
        modifier = modifier
            .background(color = background)
            .border(
                width = s53.b(selected),
                color = s53.a(selected),
                shape = LocalShapes.current.small(),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Two size calls are chained and the first, 56 dp, is the one in force, so the image is 56
        // dp square after the content padding.
        ResourceImage(
            image = image,
            modifier = Modifier
                .padding(all = LocalDimens.current.contentPadding)
                .size(size = 56.dp)
                .size(size = 43.dp),
            contentScale = g_2.a_2.b,
            alpha = when {
                // A disabled card dims only the image; the title text keeps full alpha.
                disabled -> 0.4f
                else -> 1f
            },
        )

        // The title has no top padding because the image padding above it already gives the gap.
        AppText(
            text = text.asString(),
            style = TypographyStyle.breakoutChips,
            modifier = Modifier.padding(
                start = LocalDimens.current.innerPadding,
                end = LocalDimens.current.innerPadding,
                bottom = LocalDimens.current.contentPadding,
            ),
        )
    }
}
