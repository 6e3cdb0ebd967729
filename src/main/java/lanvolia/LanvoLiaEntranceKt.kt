/*
 * Renders an entrance block picked by experiment variant: nothing for the control variant,
 * otherwise a title above a clickable card that shows one of two drawables. EntranceForState picks
 * the image from the view state, and EntranceVariant lays it out using sizes from the local
 * component dimensions, passing card taps to onClick.
 */
package lanvolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import app.result2.ResourceOrUrl

import app.shell.InfoTextWithLinks

import app.ui.state2.TextViewState

import borders.cardBorder

import eu.telmetix.shop.R

import textlink.TextWithLinkViewState

import theme.LocalComponentDimens
import app.theme12.currentColors as appColors

@Composable
public fun EntranceForState(
    viewState: LanvoLiaEntranceViewState,
    onClick: () -> Unit,
) {
    when (viewState.variant) {
        // CONTROL emits no UI, so the block takes up no space.
        LanvoLiaEntranceViewState.Variant.CONTROL -> Unit
        LanvoLiaEntranceViewState.Variant.VARIANT_A -> EntranceVariant(
            image = ResourceOrUrl.ResourceRef(R.drawable.energy_insights_entrance_variant_a),
            onClick = onClick,
        )
        LanvoLiaEntranceViewState.Variant.VARIANT_B -> EntranceVariant(
            image = ResourceOrUrl.ResourceRef(R.drawable.energy_insights_entrance_variant_b),
            onClick = onClick,
        )
    }
}

@Composable
public fun EntranceVariant(
    image: ResourceOrUrl.ResourceRef,
    onClick: () -> Unit,
) {
    val dimens = LocalComponentDimens.current
    // The same margin is used on both sides, and the top reuses that size token; there is no
    // bottom padding.
    val horizontalMargin = dimens.smallXXL
    Column(
        modifier = Modifier
            .padding(start = horizontalMargin, top = dimens.smallXXL, end = horizontalMargin),
        verticalArrangement = Arrangement.spacedBy(dimens.smallXL),
    ) {
        // The link handler is a no-op, so tapping any link in the title does nothing.
        InfoTextWithLinks(
            TextWithLinkViewState(TextViewState.Resource(R.string.energy_insights_entrance_title), null),
            onLinkClicked = { },
        )
        // Only the card is clickable, not the title, so onClick fires only for taps on the image.
        Card(
            modifier = Modifier.clickable { onClick() },
            backgroundColor = appColors().cardBackground,
            border = cardBorder(),
            elevation = dimens.largeXL,
        ) {
            // FillWidth scales the image to the card width and keeps its aspect ratio, so the
            // drawable sets the height; no content description is given.
            Image(
                painter = painterResource(image.drawableRes),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
