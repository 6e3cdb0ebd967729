/*
 * Reads and writes the top-level SelreTecByRelativeUrlQuery.Data, whose single key
 * sitemapNodeByRelativeUrl is handed to SitemapNodeDataAdapter inside a b_2 chain.
 */
package app.graphql.adapters3

import app.hemingway.article.SelreTecByRelativeUrlQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object SitemapNodeQueryAdapter : a_2<SelreTecByRelativeUrlQuery.Data> {
  val RESPONSE_NAMES = listOf(
      "sitemapNodeByRelativeUrl"
  )

  override fun b(reader: f_2, customScalarAdapters: b0_2):
      SelreTecByRelativeUrlQuery.Data {
    var sitemapNodeByRelativeUrl: SelreTecByRelativeUrlQuery.SitemapNodeByRelativeUrl? =
        null

    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        // The JSON key sitemapNodeByRelativeUrl is stored in the constructor parameter data; if
        // the key is absent, data stays null.
        0 -> sitemapNodeByRelativeUrl =
            b_2.b(
              b_2.c(SitemapNodeDataAdapter,
                  false)).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return SelreTecByRelativeUrlQuery.Data(
        data = sitemapNodeByRelativeUrl
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: b0_2,
    value: SelreTecByRelativeUrlQuery.Data
  ) {
    // The key is written even when value.data is null, using the same b_2 chain, with false, as
    // the read in b.
    writer.D("sitemapNodeByRelativeUrl")
    b_2.b(b_2.c(SitemapNodeDataAdapter, false)).a(writer,
        customScalarAdapters, value.data)
  }
}
