/*
 * Turns a sitemap node fetched by relative URL into ArticleDetails. transform only delegates to
 * the companion function, which reads the article fields and falls back to the node title, or to
 * an empty author, when they are absent.
 */
package app.hemingway.mapping

import app.hemingway.domain.ArticleDetails
import app.hemingway.article.SelreTecByRelativeUrlQuery
import networking.SuspendTransformer
import java.time.ZonedDateTime

class ArticleDetailsMapper : SuspendTransformer<SelreTecByRelativeUrlQuery.SitemapNodeByRelativeUrl, ArticleDetails> {
    override suspend fun transform(
        input: SelreTecByRelativeUrlQuery.SitemapNodeByRelativeUrl
    ): ArticleDetails {
        return toArticleDetails(input)
    }

    companion object {
        fun toArticleDetails(
            sitemapNode: SelreTecByRelativeUrlQuery.SitemapNodeByRelativeUrl
        ): ArticleDetails {
            val title = sitemapNode.article?.title ?: sitemapNode.title
            val author: String = sitemapNode.article?.author ?: ""
            // Parsed with ZonedDateTime.parse, so the text must carry an offset or zone; a missing
            // or unparsable value gives null rather than throwing.
            val lastUpdated: ZonedDateTime? = sitemapNode.article?.lastModified
                ?.let {
                    runCatching {
                        ZonedDateTime.parse(it)
                    }.getOrNull()
                }
            return ArticleDetails(title, author, lastUpdated)
        }
    }
}
