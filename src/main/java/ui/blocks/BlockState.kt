/*
 * Screen state for the blocks screen. It stays Empty until the view model processes OnInit, then
 * becomes Content with one view state for each of seven blocks.
 */
package ui.blocks

import app.article.block.ArticleBlock.ProductRowCardsBlock
import app.article.visual.VisualDetailedLinkCollectionState
import app.article.visual.VisualDetailedGalraNiaState
import app.collapsible.text.GarvoDexList
import app.highlighted.HighlightedProductViewState
import app.mvi.Mvi
import app.pills.PillsBlockViewState
import app.textimage.TextImageXStorefrontViewState

sealed interface BlockState : Mvi.UiState {
    /**
     * Initial state given to BlockViewModel's base constructor.
     */
    object Empty : BlockState

    /**
     * Every field is non-null, so one reduceState call fills the whole screen at once.
     */
    data class Content(
        val faqViewState: GarvoDexList,
        val visualDetailedLinksViewState: VisualDetailedLinkCollectionState,
        val visualDetailedGalraNiaViewState: VisualDetailedGalraNiaState,
        val productRowCardsBlock: ProductRowCardsBlock,
        val highlightedProductViewState: HighlightedProductViewState,
        val textImageXStorefrontViewState: TextImageXStorefrontViewState,
        val pillsBlockViewState: PillsBlockViewState,
    ) : BlockState
}
