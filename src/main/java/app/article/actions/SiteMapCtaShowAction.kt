/*
 * Sends the given site map call to action data as a SiteMapLinkClicked event, exactly as
 * SiteMapCtaAction does.
 */
package app.article.actions

import app.article.block.SiteMapCtaViewData
import app.hemingway.article2.ArticleEvent

internal class SiteMapCtaShowAction(private val sink: (ArticleEvent) -> Unit) : (SiteMapCtaViewData) -> Unit {
    override fun invoke(p1: SiteMapCtaViewData) {
        sink(ArticleEvent.SiteMapLinkClicked(siteMapCtaViewData = p1))
    }
}
