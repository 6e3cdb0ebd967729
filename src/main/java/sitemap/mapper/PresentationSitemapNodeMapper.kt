/*
 * Turns a sitemap-node-by-relative-url result into a SitemapNode, mapping its presentation format
 * to a PageType and any article id to an Article. A missing node gives null.
 */
package sitemap.mapper

import eu.telmetix.shop.common.domain.SitemapNode
import model.Article
import networking.SuspendTransformer
import app.sitemap.query.SitemapNodeByRelativeUrlQuery

internal class PresentationSitemapNodeMapper(
    private val sitemapPresentationFormatMapper: SitemapPresentationFormatMapper
) : SuspendTransformer<SitemapNodeByRelativeUrlQuery.Data, SitemapNode?> {

    override suspend fun transform(input: SitemapNodeByRelativeUrlQuery.Data) = input.sitemapNodeByRelativeUrl?.run {
        SitemapNode(
            id,
            title,
            sitemapPresentationFormatMapper.toPresentationFormat(presentationFormat),
            relativeUrl,
            article?.let { Article(it.id) }
        )
    }
}
