/*
 * Sends a clicked link button state to the sink, unchanged, as a CollapsibleFaqLinkClicked event.
 */
package app.article.actions

import app.hemingway.article2.ArticleEvent
import app.ui.buttonstate.LinkButtonViewState

internal class LinkAction(
    private val sink: (ArticleEvent) -> Unit,
) : (LinkButtonViewState) -> Unit {
    override fun invoke(p1: LinkButtonViewState) = sink(ArticleEvent.CollapsibleFaqLinkClicked(p1))
}
