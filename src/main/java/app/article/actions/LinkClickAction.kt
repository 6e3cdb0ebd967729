/*
 * Sends a clicked link button state to the sink, unchanged, as a FaqLinkClicked event.
 */
package app.article.actions

import app.hemingway.article2.ArticleEvent
import app.ui.buttonstate.LinkButtonViewState

internal class LinkClickAction(
    private val sink: (ArticleEvent) -> Unit,
) : (LinkButtonViewState) -> Unit {
    override fun invoke(p1: LinkButtonViewState) = sink(ArticleEvent.FaqLinkClicked(p1))
}
