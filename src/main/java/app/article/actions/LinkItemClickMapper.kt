package app.article.actions

import app.article.block.ArticleBlock.DetailedVisualEntrancesBlock
import app.hemingway.article2.ArticleEvent
import app.ui.buttonstate.LinkButtonViewState

/**
 * Reports a tap on the view-all link of a detailed visual entrances block, tagged with the block's id.
 * The renderer's DetailedVisualEntrancesBlock branch remembers one per block.
 */
class LinkItemClickMapper(
    private val onAction: (ArticleEvent) -> Unit,
    private val block: DetailedVisualEntrancesBlock,
) : Function1<LinkButtonViewState, Unit> {

    override fun invoke(linkButtonViewState: LinkButtonViewState) {
        onAction(ArticleEvent.DetailedVisualEntrancesViewAllLinkClicked(block.detailedVisualEntrancesViewState.blockId, linkButtonViewState))
    }
}
