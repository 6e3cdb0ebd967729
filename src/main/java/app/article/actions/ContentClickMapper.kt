package app.article.actions

import app.article.block.ArticleBlock.DetailedVisualEntrancesBlock
import app.article.block.DetailedVisualEntrance
import app.hemingway.article2.ArticleEvent

/**
 * Reports a tap on an entrance of a detailed visual entrances block: the entrance, its index and the number of entrances.
 * The renderer's DetailedVisualEntrancesBlock branch remembers one per block.
 */
class ContentClickMapper(
    private val onAction: (ArticleEvent) -> Unit,
    private val block: DetailedVisualEntrancesBlock,
) : Function3<DetailedVisualEntrance, Int, Int, Unit> {

    override fun invoke(entrance: DetailedVisualEntrance, index: Int, totalIndices: Int) {
        onAction(ArticleEvent.DetailedVisualEntranceClicked(block.detailedVisualEntrancesViewState.blockId, index, totalIndices, entrance))
    }
}
