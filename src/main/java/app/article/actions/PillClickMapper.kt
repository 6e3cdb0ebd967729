package app.article.actions

import app.article.block.ArticleBlock.PillsBlock
import app.article.block.PillsBlockContent
import app.hemingway.article2.ArticleEvent

/**
 * Reports a pill click in a pills block: the tapped pill, its index and the number of pills,
 * tagged with the block's id (the renderer's PillsBlock branch remembers one per block).
 */
class PillClickMapper(
    private val onAction: (ArticleEvent) -> Unit,
    private val block: PillsBlock,
) : Function3<PillsBlockContent, Int, Int, Unit> {

    override fun invoke(pill: PillsBlockContent, index: Int, pillsListSize: Int) {
        onAction(ArticleEvent.PillClicked(block.pillsBlockViewState.blockId, pill, index, pillsListSize))
    }
}
