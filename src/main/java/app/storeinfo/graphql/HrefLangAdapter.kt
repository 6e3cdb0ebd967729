/*
 * Reads and writes a HrefLang record whose two string fields, url and hrefLang, are both nullable;
 * HrefLangsAdapter applies it to each list element.
 */
package app.storeinfo.graphql

import app.sitemap.query.SitemapNodeUrlRefsByRelativeUrlQuery.HrefLang
import app.analytics.core.b0_2

object HrefLangAdapter : bb.a_2<HrefLang> {
  val RESPONSE_NAMES = listOf("url", "hrefLang")

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: HrefLang) {
    writer.D("url")
    bb.b_2.i.a(writer, customScalarAdapters, value.url)
    writer.D("hrefLang")
    bb.b_2.i.a(writer, customScalarAdapters, value.hrefLang)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): HrefLang {
    var url: String? = null
    var hrefLang: String? = null

    // Result 0 fills url and 1 fills hrefLang, matching the RESPONSE_NAMES positions; anything
    // else ends the loop, leaving unmatched fields null.
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> url = bb.b_2.i.b(reader, customScalarAdapters)
        1 -> hrefLang = bb.b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }

    return HrefLang(
      url = url,
      hrefLang = hrefLang
    )
  }
}
