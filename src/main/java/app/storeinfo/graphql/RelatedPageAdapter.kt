/*
 * Same shape as PageAdapter, but for the sitemap query's SitemapNodeByRelativeUrl node, whose
 * optional article goes through NodeIdAdapter; SitemapNodeQueryAdapter nests it.
 */
package app.storeinfo.graphql

import app.graphql.SitemapPresentationFormat
import app.sitemap.query.SitemapNodeByRelativeUrlQuery.Article
import app.sitemap.query.SitemapNodeByRelativeUrlQuery.SitemapNodeByRelativeUrl
import app.analytics.core.b0_2

object RelatedPageAdapter : bb.a_2<SitemapNodeByRelativeUrl> {
  /**
   * Positions drive b's branches: for example, index 2 routes to the presentationFormat parser and
   * index 4 to the article adapter.
   */
  val RESPONSE_NAMES = listOf("id", "title", "presentationFormat", "relativeUrl", "article")

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: SitemapNodeByRelativeUrl) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.D("title")
    bb.b_2.a.a(writer, customScalarAdapters, value.title)
    writer.D("presentationFormat")
    // presentationFormat is non-nullable here, so rawValue is read directly and written as a plain
    // string.
    writer.H(value.presentationFormat.rawValue)
    writer.D("relativeUrl")
    bb.b_2.a.a(writer, customScalarAdapters, value.relativeUrl)
    writer.D("article")
    bb.b_2.b(bb.b_2.c(NodeIdAdapter, false)).a(writer, customScalarAdapters, value.article)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): SitemapNodeByRelativeUrl {
    var id: String? = null
    var title: String? = null
    var presentationFormat: SitemapPresentationFormat? = null
    var relativeUrl: String? = null
    var article: Article? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
        1 -> title = bb.b_2.a.b(reader, customScalarAdapters)
        // A null from reader.F() makes !! throw NullPointerException; otherwise safeValueOf
        // converts the string to a SitemapPresentationFormat.
        2 -> presentationFormat = SitemapPresentationFormat.safeValueOf(reader.F()!!)
        3 -> relativeUrl = bb.b_2.a.b(reader, customScalarAdapters)
        4 -> article = bb.b_2.b(bb.b_2.c(NodeIdAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing id, title, presentationFormat or relativeUrl triggers bb.g_2.b with that field
    // name; a missing article simply stays null.
    return SitemapNodeByRelativeUrl(
      id = id ?: bb.g_2.b(reader, "id"),
      title = title ?: bb.g_2.b(reader, "title"),
      presentationFormat = presentationFormat ?: bb.g_2.b(reader, "presentationFormat"),
      relativeUrl = relativeUrl ?: bb.g_2.b(reader, "relativeUrl"),
      article = article
    )
  }
}
