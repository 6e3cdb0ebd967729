/*
 * Reads a SitemapNodeByRelativeUrl holding one optional article and writes it back, handing the
 * article to the wrapped CriticalBlocksAdapter in both directions; SitemapNodeByRelativeUrlAdapter
 * reaches this object for its only field.
 */
package app.graphql.adapters3

import app.hemingway.article.ArticleCriticalListQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

internal object ArticleAdapter : a_2<ArticleCriticalListQuery.SitemapNodeByRelativeUrl> {
  @JvmField
  val RESPONSE_NAMES = listOf("article")

  override fun b(reader: f_2, customScalarAdapters: b0_2): ArticleCriticalListQuery.SitemapNodeByRelativeUrl {

    // Null until reader.L1 returns 0; a second match overwrites it, and no match at all leaves the
    // article null.
    var article: ArticleCriticalListQuery.Article? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> article = b_2.b(b_2.c(CriticalBlocksAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return ArticleCriticalListQuery.SitemapNodeByRelativeUrl(
        article = article
    )
  }

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: ArticleCriticalListQuery.SitemapNodeByRelativeUrl) {
    writer.D("article")
    b_2.b(b_2.c(CriticalBlocksAdapter, false)).a(writer, customScalarAdapters, value.article)
  }
}
