/*
 * Turns a clicked link button in a product row into a ProductRowCtaLinkClicked event for its
 * block.
 */
package app.article.actions

import app.article.block.ArticleBlock
import app.hemingway.article2.ArticleEvent
import app.ui.buttonstate.LinkButtonViewState

internal class LinkClickHandler(
    val onLinkClick: (ArticleEvent) -> Unit,
    val block: ArticleBlock.ProductRowCardsBlock
) : Function1<LinkButtonViewState, Unit> {

    override fun invoke(link: LinkButtonViewState) {
        // The event pairs the owning block's id with the clicked link.
        onLinkClick(ArticleEvent.ProductRowCtaLinkClicked(block.blockId, link))
    }
}
