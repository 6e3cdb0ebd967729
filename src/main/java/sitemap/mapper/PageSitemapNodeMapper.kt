/*
 * Turns a search-redirect result into a SitemapNode, mapping its presentation format to a PageType
 * and any article id to an Article. A missing redirect gives null, and a missing article stays
 * null.
 */
package sitemap.mapper

import eu.telmetix.shop.common.domain.SitemapNode
import model.Article
import networking.SuspendTransformer
import app.sitemap.query.GetSearchRedirectedQuery

internal class PageSitemapNodeMapper(
    private val sitemapPresentationFormatMapper: SitemapPresentationFormatMapper
) : SuspendTransformer<GetSearchRedirectedQuery.Data, SitemapNode?> {

    override suspend fun transform(input: GetSearchRedirectedQuery.Data) = input.searchRedirect?.run {
        SitemapNode(
            id,
            title,
            sitemapPresentationFormatMapper.toPresentationFormat(presentationFormat),
            relativeUrl,
            article?.let { Article(it.id) }
        )
    }
}
