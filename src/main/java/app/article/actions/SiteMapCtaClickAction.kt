/*
 * Reports site map call to action data as a RelatedArticleClicked event, not as a site map link
 * click.
 */
package app.article.actions

import app.article.block.SiteMapCtaViewData
import app.hemingway.article2.ArticleEvent

internal class SiteMapCtaClickAction(private val sink: (ArticleEvent) -> Unit) : (SiteMapCtaViewData) -> Unit {
    override fun invoke(p1: SiteMapCtaViewData) {
        sink(ArticleEvent.RelatedArticleClicked(siteMapCtaViewData = p1))
    }
}
