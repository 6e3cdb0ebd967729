/*
 * Forwards a FAQ item toggle to the event sink as a FaqClicked event tagged with the owning
 * block's id.
 */
package app.article.actions

import app.article.block.ArticleBlock.FaqBlock
import app.hemingway.article2.ArticleEvent
import app.collapsible.text.GarvoDexItem

internal class GarvoDexAction(
    private val sink: (ArticleEvent) -> Unit,
    private val holder: FaqBlock,
) : (GarvoDexItem, Boolean) -> Unit {
    /**
     * p2 is passed through unchanged as the expanded flag.
     */
    override fun invoke(p1: GarvoDexItem, p2: Boolean) {
        sink(
            ArticleEvent.FaqClicked(
                blockId = holder.blockId,
                garvoDexItemData = p1,
                isExpanded = p2,
            ),
        )
    }
}
