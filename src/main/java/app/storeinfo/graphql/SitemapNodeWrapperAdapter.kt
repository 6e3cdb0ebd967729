/*
 * Top-level adapter for the URL-references query's Data. It shares the sitemapNodeByRelativeUrl
 * key with SitemapNodeQueryAdapter but yields SitemapNode2 through HrefLangsAdapter.
 */
package app.storeinfo.graphql

import app.sitemap.query.SitemapNodeUrlRefsByRelativeUrlQuery.Data
import app.sitemap.query.SitemapNodeUrlRefsByRelativeUrlQuery.SitemapNode2
import app.analytics.core.b0_2

object SitemapNodeWrapperAdapter : bb.a_2<Data> {
  val RESPONSE_NAMES = listOf("sitemapNodeByRelativeUrl")

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: Data) {
    writer.D("sitemapNodeByRelativeUrl")
    // Only hrefLangs is passed on for the node, since HrefLangsAdapter handles that single field.
    bb.b_2.b(bb.b_2.c(HrefLangsAdapter, false)).a(writer, customScalarAdapters, value.sitemapNodeByRelativeUrl)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): Data {
    var sitemapNodeByRelativeUrl: SitemapNode2? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> sitemapNodeByRelativeUrl = bb.b_2.b(bb.b_2.c(HrefLangsAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing key leaves sitemapNodeByRelativeUrl null without any fallback call.
    return Data(
      sitemapNodeByRelativeUrl = sitemapNodeByRelativeUrl
    )
  }
}
