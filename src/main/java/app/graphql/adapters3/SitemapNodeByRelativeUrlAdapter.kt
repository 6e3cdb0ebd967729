/*
 * Top of the chain for ArticleCriticalListQuery.Data: reading fills its one
 * sitemapNodeByRelativeUrl field through ArticleAdapter, and writing passes the name to writer.D
 * and the value to that same adapter, so Data, the node and its article nest in that order.
 */
package app.graphql.adapters3

import app.hemingway.article.ArticleCriticalListQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

internal object SitemapNodeByRelativeUrlAdapter : a_2<ArticleCriticalListQuery.Data> {
  @JvmField
  val RESPONSE_NAMES = listOf("sitemapNodeByRelativeUrl")

  override fun b(reader: f_2, customScalarAdapters: b0_2): ArticleCriticalListQuery.Data {

    // Left null if no match comes back, so Data can carry a null node.
    var sitemapNodeByRelativeUrl: ArticleCriticalListQuery.SitemapNodeByRelativeUrl? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> sitemapNodeByRelativeUrl = b_2.b(b_2.c(ArticleAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return ArticleCriticalListQuery.Data(
        sitemapNodeByRelativeUrl = sitemapNodeByRelativeUrl
    )
  }

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: ArticleCriticalListQuery.Data) {
    writer.D("sitemapNodeByRelativeUrl")
    b_2.b(b_2.c(ArticleAdapter, false)).a(writer, customScalarAdapters, value.sitemapNodeByRelativeUrl)
  }
}
