/*
 * Top-level adapter for the sitemap query's Data, handing its single sitemapNodeByRelativeUrl
 * field to RelatedPageAdapter when writing and reading.
 */
package app.storeinfo.graphql

import app.sitemap.query.SitemapNodeByRelativeUrlQuery.Data
import app.sitemap.query.SitemapNodeByRelativeUrlQuery.SitemapNodeByRelativeUrl
import app.analytics.core.b0_2

object SitemapNodeQueryAdapter : bb.a_2<Data> {
  val RESPONSE_NAMES = listOf("sitemapNodeByRelativeUrl")

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: Data) {
    writer.D("sitemapNodeByRelativeUrl")
    // As with every nullable object field in these adapters, the nested adapter is wrapped by
    // bb.b_2.b around bb.b_2.c.
    bb.b_2.b(bb.b_2.c(RelatedPageAdapter, false)).a(writer, customScalarAdapters, value.sitemapNodeByRelativeUrl)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): Data {
    var sitemapNodeByRelativeUrl: SitemapNodeByRelativeUrl? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> sitemapNodeByRelativeUrl = bb.b_2.b(bb.b_2.c(RelatedPageAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the loop ends before index 0 appears, Data holds a null node.
    return Data(
      sitemapNodeByRelativeUrl = sitemapNodeByRelativeUrl
    )
  }
}
