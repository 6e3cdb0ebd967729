/*
 * Draws a text-only selectable chip with the title centered in a column, padded by contentPadding
 * vertically and horizontalPadding horizontally.
 */
package app.collection2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.google.android.gms.internal.ads.s53

import textresolve.asString

import theme.LocalDimens
import theme.LocalShapes
import theme.currentColors

import typography.AppText
import app.label.TypographyStyle

import uitext.UiText

/**
 * Card showing only a title, centered horizontally.
 * The background depends on [disabled] and [selected]; the border depends on [selected].
 */
@Composable
public fun TitleCard(
    text: UiText.Plain,
    selected: Boolean,
    disabled: Boolean,
    modifier: Modifier,
) {
    // disabled is checked before selected, so a disabled card never gets the selected background
    // even when selected is true; the border below still follows selected.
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
        // The chip's size comes from this padded text alone, so these padding values set its
        // height and width unless the caller's modifier sizes it.
        AppText(
            text = text.asString(),
            style = TypographyStyle.breakoutChips,
            modifier = Modifier.padding(
                vertical = LocalDimens.current.contentPadding,
                horizontal = LocalDimens.current.horizontalPadding,
            ),
        )
    }
}
