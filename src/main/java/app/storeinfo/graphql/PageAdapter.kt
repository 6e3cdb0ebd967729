/*
 * Reads and writes the GetSearchRedirect page: required id, title, relativeUrl and
 * presentationFormat, plus an optional article delegated to StoreIdAdapter. SearchRedirectAdapter
 * nests it under getSearchRedirect.
 */
package app.storeinfo.graphql

import app.graphql.SitemapPresentationFormat
import app.sitemap.query.GetSearchRedirectedQuery.Article
import app.sitemap.query.GetSearchRedirectedQuery.GetSearchRedirect
import app.analytics.core.b0_2

object PageAdapter : bb.a_2<GetSearchRedirect> {
  val RESPONSE_NAMES = listOf("id", "title", "presentationFormat", "relativeUrl", "article")

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: GetSearchRedirect) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.D("title")
    bb.b_2.a.a(writer, customScalarAdapters, value.title)
    writer.D("presentationFormat")
    // The enum bypasses the adapters and is written as its rawValue, so b reads it back as a
    // string and parses it with safeValueOf.
    writer.H(value.presentationFormat.rawValue)
    writer.D("relativeUrl")
    bb.b_2.a.a(writer, customScalarAdapters, value.relativeUrl)
    writer.D("article")
    bb.b_2.b(bb.b_2.c(StoreIdAdapter, false)).a(writer, customScalarAdapters, value.article)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): GetSearchRedirect {
    var id: String? = null
    var title: String? = null
    var presentationFormat: SitemapPresentationFormat? = null
    var relativeUrl: String? = null
    var article: Article? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
        1 -> title = bb.b_2.a.b(reader, customScalarAdapters)
        // If reader.F() returns null, the !! throws NullPointerException before safeValueOf runs.
        2 -> presentationFormat = SitemapPresentationFormat.safeValueOf(reader.F()!!)
        3 -> relativeUrl = bb.b_2.a.b(reader, customScalarAdapters)
        4 -> article = bb.b_2.b(bb.b_2.c(StoreIdAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // The four required fields fall back to bb.g_2.b with their own name when unset; article is
    // nullable and passes through as read, even when absent.
    return GetSearchRedirect(
      id = id ?: bb.g_2.b(reader, "id"),
      title = title ?: bb.g_2.b(reader, "title"),
      presentationFormat = presentationFormat ?: bb.g_2.b(reader, "presentationFormat"),
      relativeUrl = relativeUrl ?: bb.g_2.b(reader, "relativeUrl"),
      article = article
    )
  }
}
