/*
 * Drives the blocks screen from preview data. On creation it passes OnInit to handleIntent, which
 * swaps the Empty state for a Content state built from preview defaults. Every other action only
 * emits a navigation side effect and leaves state unchanged. State changes go through reduceState
 * and one-off navigation goes through sendSideEffect, and processIntent is the single dispatch
 * point for all BlockAction types.
 */
package ui.blocks

import app.article.block.ProductRowCardsBlockPreview
import app.article.visual.PreviewData
import app.collapsible.text.GarvoDexListPreview
import app.compose.screen.BaseViewModel
import app.highlighted.HighlightedProductPreview
import app.pills.PillsBlockPreview
import app.textimage.TextImageXStorefrontPreview
import app.article.visual.VisualDetailedLinkCollectionState
import app.article.visual.VisualDetailedGalraNiaState
import app.ui.state2.TextViewState

class BlockViewModel :
    BaseViewModel<BlockState, BlockAction, NavigationEvent>(initialState = BlockState.Empty) {

    interface Factory {
        fun create(): BlockViewModel
    }

    /**
     * Dispatching OnInit here moves the state out of Empty without any outside call, and no other
     * branch ever sets state.
     */
    init {
        handleIntent(BlockAction.OnInit)
    }

    override suspend fun processIntent(intent: BlockAction) {
        // This when covers the sealed BlockAction exhaustively, so adding an action needs a new
        // branch here.
        when (intent) {
            is BlockAction.OnInit -> {
                // Fills every block of the screen with preview content
                val visualDetailedLinksViewState = VisualDetailedLinkCollectionState(PreviewData.Links.Empty)
                // Wraps the preview string resource as plural text, paired with empty GalraNia
                // preview data.
                val visualDetailedGalraNiaViewState = VisualDetailedGalraNiaState(
                    TextViewState.PluralState(eu.telmetix.shop.R.string.preview_string),
                    PreviewData.GalraNia.Empty,
                )

                val highlightedProductViewState = HighlightedProductPreview.Default
                val textImageXStorefrontViewState = TextImageXStorefrontPreview.Default
                val pillsBlockViewState = PillsBlockPreview.Default

                reduceState {
                    BlockState.Content(
                        faqViewState = GarvoDexListPreview.Default,
                        visualDetailedLinksViewState = visualDetailedLinksViewState,
                        visualDetailedGalraNiaViewState = visualDetailedGalraNiaViewState,
                        productRowCardsBlock = ProductRowCardsBlockPreview.Default,
                        highlightedProductViewState = highlightedProductViewState,
                        textImageXStorefrontViewState = textImageXStorefrontViewState,
                        pillsBlockViewState = pillsBlockViewState,
                    )
                }
            }

            is BlockAction.OnBackPressed -> {
                sendSideEffect(NavigationEvent.NavigateBack)
            }

            is BlockAction.OnVisualDetailedLinkClicked -> {
                // Any visual link click just closes the screen, whichever link was clicked.
                sendSideEffect(NavigationEvent.CloseScreen)
            }

            is BlockAction.OnVideoThumbnailClicked -> {
                sendSideEffect(NavigationEvent.ToFullscreenVideo(intent.videoId))
            }

            is BlockAction.OnBlockLinkClicked -> {
                // A null url emits nothing, so a link button without a url does nothing on click.
                intent.linkButtonViewState.url?.let { sendSideEffect(NavigationEvent.ToLink(it)) }
            }
        }
    }
}
