package app.compose8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.article.block.ArticleBlock
import app.imageview.ImageView
import app.label.TextLabel
import app.label.TypographyStyle
import app.text.ui.resolveText
import app.ui.buttonstate.LinkButtonViewState
import app.ui.linkbutton.LinkButton
import theme.LocalComponentDimens

/**
 * A product row block: its title, its products as cards in a row that scrolls sideways (each card
 * its image, name, price, availability and energy label) and the link that views them all. A tap
 * on a card hands the product's id, its index and the number of cards to onProductClick (as the
 * lowered `ReportPageLoadAction.java` does), one on its energy label the label's image URL to
 * onEnergyLabelClick (`LinkUrlLoadAction.java`), one on the view-all link that link to onLinkClick.
 * Written from its callers (`ArticleBlockRenderer.kt`'s ProductRowCardsBlock branch and the
 * restart lambda `InspirationalSheetWrapper.java`); the product card itself
 * (`app.postalcode.card.ProductCardKt.ProductCard`) stands nowhere, so the card is drawn here.
 * The specifications link is not drawn: no card of the tree shows it with a text this build holds.
 */
@Composable
fun ProductRowCards(
    productRowCardsBlock: ArticleBlock.ProductRowCardsBlock,
    onProductClick: (String, Int, Int) -> Unit,
    onEnergyLabelClick: (String) -> Unit,
    onEnergyLabelSpecificationsClick: (String) -> Unit,
    onLinkClick: (LinkButtonViewState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalComponentDimens.current
    val cards = productRowCardsBlock.productCardViewStates
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(dimens.spacingMedium)) {
        productRowCardsBlock.titleTextViewState?.let {
            TextLabel(resolveText(it), TypographyStyle.H2Style, Modifier.padding(horizontal = dimens.space))
        }
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = dimens.space),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
        ) {
            cards.forEachIndexed { index, card ->
                val product = card.productContent
                Card(Modifier.width(180.dp).clickable { onProductClick(product.id, index, cards.size) }) {
                    Column(Modifier.padding(dimens.spacingMedium), verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall)) {
                        ImageView(product.productImageViewData, Modifier.fillMaxWidth().height(120.dp))
                        TextLabel(resolveText(product.productName), TypographyStyle.BodyStrongStyle)
                        val price = product.priceAndStockAvailabilityViewState
                        TextLabel(price.priceViewState.price, TypographyStyle.H4Style)
                        if (price.showAvailabilityState) {
                            TextLabel(stringResource(price.stockAvailabilityViewState.labelRes), TypographyStyle.BodySmallStyle)
                        }
                        product.energyLabelViewState?.let { label ->
                            val image = label.energyLabelImageViewData ?: return@let
                            ImageView(image, Modifier.size(width = 48.dp, height = 24.dp).clickable { label.imageUrl?.let(onEnergyLabelClick) })
                        }
                    }
                }
            }
        }
        productRowCardsBlock.viewAllLinkButtonViewState?.let { link ->
            LinkButton(link, onClick = { onLinkClick(link) }, modifier = Modifier.padding(horizontal = dimens.space))
        }
    }
}
