/*
 * Reports a click on a header proposition's link button, with the block id and the block position
 * given at construction.
 */
package app.article.actions

import app.article.block.ArticleBlock.HeaderPropositionBlock
import app.hemingway.article2.ArticleEvent

internal class ProductLinkAction(
    private val holder: HeaderPropositionBlock,
    private val sink: (ArticleEvent) -> Unit,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // The String argument is unused, and without a link button state the click sends nothing.
        holder.headerPropositionViewState.let { state ->
            state.linkButtonViewState?.let {
                sink(
                    ArticleEvent.HeaderPropositionLinkClicked(
                        state.blockId,
                        it,
                        index,
                    ),
                )
            }
        }
    }
}
