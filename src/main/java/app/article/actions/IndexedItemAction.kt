/*
 * Reports a brand card click, pairing the clicked card's position with the fixed position of its
 * block given at construction.
 */
package app.article.actions

import app.article.block.ArticleBlock.GarleVoBlock
import app.hemingway.article2.ArticleEvent

/**
 * The block id is read from the block's view state at each click.
 */
internal class IndexedItemAction(
    private val sink: (ArticleEvent) -> Unit,
    private val holder: GarleVoBlock,
    private val index: Int,
) : (Int) -> Unit {
    /**
     * Example: index 2 and a click on card 0 give garleVoBlockIndex 2, index 0.
     */
    override fun invoke(p1: Int) = sink(
        ArticleEvent.BrandClicked(
            blockId = holder.garleVoViewState.blockId,
            index = p1,
            garleVoBlockIndex = index,
        ),
    )
}
