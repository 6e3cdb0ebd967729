package app.article.actions

import app.article.block.ArticleBlock.DetailedVisualEntrancesBlock
import app.ui.buttonstate.LinkButtonViewState
import app.hemingway.article2.ArticleEvent

/**
 * Reports a tap on an entrance's call to action in a detailed visual entrances block: its link, the entrance's index and the number of entrances.
 * The renderer's DetailedVisualEntrancesBlock branch remembers one per block.
 */
class LinkClickMapper(
    private val onAction: (ArticleEvent) -> Unit,
    private val block: DetailedVisualEntrancesBlock,
) : Function3<LinkButtonViewState, Int, Int, Unit> {

    override fun invoke(linkButtonViewState: LinkButtonViewState, index: Int, totalIndices: Int) {
        onAction(ArticleEvent.DetailedVisualEntranceCtaClicked(block.detailedVisualEntrancesViewState.blockId, index, totalIndices, linkButtonViewState))
    }
}
