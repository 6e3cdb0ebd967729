/*
 * Composes two product screen sections. One hands the configurator store to the shared
 * configurator content, together with a wrapped action handler and the card lambda. The other
 * lists the sub products of a content state under a header and a description, and reports clicks
 * as events.
 */
package app.product.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.cardheader.CardHeader
import app.compose.screen.ConfiguratorContent
import app.telvevex.TelveVexEvent
import app.telvevex.TelveVexUiState
import ui.configurator.navigation.ConfiguratorStore
import app.configurator.actions.ConfiguratorActions
import app.designsystem.theme.LocalDimens
import app.label.TextLabel
import app.label.TypographyStyle
import app.text.UiText
import app.textlink.CardHeaderModel
import eu.telmetix.shop.R

@Composable
public fun ProductListSection(
    uiState: ConfiguratorStore,
    action: ConfiguratorActions
) {
    // Keying remember on action keeps the same wrapper across recompositions and builds a new one
    // only when a different action object arrives.
    ConfiguratorContent(uiState, remember(action) { ProductListSectionAction(action) }, contentLambda)
}

@Composable
public fun TelveVexSection(
    subProductUiState: TelveVexUiState,
    modifier: Modifier = Modifier,
    onEvent: (TelveVexEvent) -> Unit
) {
    // Any state other than Content renders nothing at all.
    if (subProductUiState is TelveVexUiState.Content) {
        Column(modifier = modifier.padding(horizontal = LocalDimens.current.spacingMedium)) {
            // The trailing lambda is the header's link click and reports ViewAllClicked.
            CardHeader(
                CardHeaderModel(
                    UiText.Resource(R.string.composed_product_title),
                    UiText.Resource(R.string.view_all)
                )
            ) { onEvent(TelveVexEvent.ViewAllClicked) }
            Spacer(Modifier.height(LocalDimens.current.spacingMedium))
            TextLabel(
                stringResource(R.string.composed_product_description),
                TypographyStyle.Body,
                Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(LocalDimens.current.spacingMedium))
            subProductUiState.subProducts.forEachIndexed { index, card ->
                ProductItemCard(card) {
                    // Each click reports the whole content state together with the tapped card and
                    // its position in the list.
                    onEvent(TelveVexEvent.ProductClicked(subProductUiState, card, index))
                }
                // Spacers go only between cards: with three cards they follow indices 0 and 1, and
                // none follows the last.
                if (index < subProductUiState.subProducts.lastIndex) {
                    Spacer(Modifier.height(LocalDimens.current.spacingMedium))
                }
            }
        }
    }
}
