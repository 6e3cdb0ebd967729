/*
 * Reports a link button click in an image entrance block, adding the block's id, its title and the
 * block position given at construction.
 */
package app.article.actions

import app.article.block.ArticleBlock.ImageXEntranceBlock
import app.hemingway.article2.ArticleEvent
import app.ui.buttonstate.LinkButtonViewState

internal class LinkButtonAction(
    private val sink: (ArticleEvent) -> Unit,
    private val holder: ImageXEntranceBlock,
    private val index: Int,
) : (LinkButtonViewState) -> Unit {
    override fun invoke(linkButtonViewState: LinkButtonViewState) {
        // A null block title is sent as an empty string.
        sink(
            ArticleEvent.BigImageXEntranceClicked(
                blockId = holder.blockId,
                linkButtonViewState = linkButtonViewState,
                title = holder.title ?: "",
                blockIndex = index,
            ),
        )
    }
}
