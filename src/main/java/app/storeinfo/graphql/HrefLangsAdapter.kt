/*
 * Reads and writes SitemapNode2, whose only field is a list of HrefLang entries. Each element goes
 * through HrefLangAdapter, and SitemapNodeWrapperAdapter nests this under
 * sitemapNodeByRelativeUrl.
 */
package app.storeinfo.graphql

import app.sitemap.query.SitemapNodeUrlRefsByRelativeUrlQuery.HrefLang
import app.sitemap.query.SitemapNodeUrlRefsByRelativeUrlQuery.SitemapNode2
import app.analytics.core.b0_2

object HrefLangsAdapter : bb.a_2<SitemapNode2> {
  val RESPONSE_NAMES = listOf("hrefLangs")

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: SitemapNode2) {
    writer.D("hrefLangs")
    bb.b_2.a(bb.b_2.c(HrefLangAdapter, false)).a(writer, customScalarAdapters, value.hrefLangs)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): SitemapNode2 {
    var hrefLangs: List<HrefLang>? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> hrefLangs = bb.b_2.a(bb.b_2.c(HrefLangAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // hrefLangs is required: if no key matched, bb.g_2.b(reader, "hrefLangs") is called in its
    // place.
    return SitemapNode2(
      hrefLangs = hrefLangs ?: bb.g_2.b(reader, "hrefLangs")
    )
  }
}
