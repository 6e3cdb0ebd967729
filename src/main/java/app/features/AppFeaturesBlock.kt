/*
 * Renders the app features section as a heading, a vertical gap, then the promo cards from the
 * state. How the cards are laid out depends on how many there are: more than one go in a
 * horizontally scrolling row, exactly one fills the width, and none leaves just the heading and
 * gap. Each click is passed to onEvent with the tapped item, and the caller decides what to do
 * with it.
 */
package app.features

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.cards.Card
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.layout3.Orientation
import app.theme12.ComponentDimensDefaults.LocalComponentDimens as SpacingTokens
import eu.telmetix.shop.R
import androidx.compose.foundation.layout.Spacer as Divider

@Composable
internal fun AppFeaturesBlock(
    state: AppFeaturesBlockState,
    onEvent: (AppFeatureEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Spacing values come from the composition local, so every padding and gap here follows the
    // surrounding theme.
    val spacingTokens = SpacingTokens.current
    Column(
        modifier = modifier,
    ) {
        val promoCards = state.promoCardItems
        VariantTextLabel(
            text = stringResource(R.string.app_features_item_title),
            variant = TypographyStyle.H2Style,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = spacingTokens.horizontalPadding,
                ),
        )
        // Divider is the aliased Spacer; it only adds a vertical gap of itemSpacing between
        // heading and cards.
        Divider(
            modifier = Modifier.height(spacingTokens.itemSpacing),
        )
        // Shared by every card in both layouts, so all cards get the same inner padding.
        val cardContentPadding = PaddingValues(spacingTokens.cardPadding)
        // Strictly more than one card; a single card takes the else path and spans the full width.
        if (promoCards.size > 1) {
            // Several cards share a horizontally scrollable row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacingTokens.horizontalPadding)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(spacingTokens.itemSpacing),
            ) {
                // Each click lambda captures its own item, so the event names the card that was
                // tapped.
                promoCards.forEach { item ->
                    Card(
                        viewState = item.cardViewState,
                        orientation = Orientation.VERTICAL,
                        modifier = Modifier
                            .weight(.5f)
                            .clickable {
                                onEvent(AppFeatureEvent.AppFeatureClicked(item))
                            },
                        contentPadding = cardContentPadding,
                    )
                }
            }
        } else {
            // firstOrNull covers the empty list: with no cards, let is skipped and only the
            // heading and gap show.
            promoCards.firstOrNull()?.let { item ->
                Card(
                    viewState = item.cardViewState,
                    orientation = Orientation.VERTICAL,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacingTokens.horizontalPadding)
                        .clickable {
                            onEvent(AppFeatureEvent.AppFeatureClicked(item))
                        },
                    contentPadding = cardContentPadding,
                )
            }
        }
    }
}
