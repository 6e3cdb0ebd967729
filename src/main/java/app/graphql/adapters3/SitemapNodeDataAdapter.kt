/*
 * Reads and writes a SitemapNodeByRelativeUrl made of a title, a presentationFormat enum and an
 * article handled by FaqArticleAdapter.
 */
package app.graphql.adapters3

import app.graphql.SitemapPresentationFormat
import app.hemingway.article.SelreTecByRelativeUrlQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object SitemapNodeDataAdapter :
    a_2<SelreTecByRelativeUrlQuery.SitemapNodeByRelativeUrl> {
  val RESPONSE_NAMES = listOf(
      "title",
      "presentationFormat",
      "article"
  )

  override fun b(reader: f_2, customScalarAdapters: b0_2):
      SelreTecByRelativeUrlQuery.SitemapNodeByRelativeUrl {
    var title: String? = null
    var presentationFormat: SitemapPresentationFormat? = null
    var article: SelreTecByRelativeUrlQuery.Article? = null

    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> title = b_2.a.b(reader, customScalarAdapters)
        // reader.F()!! throws NullPointerException if F returns null; otherwise
        // SitemapPresentationFormat.safeValueOf turns the value into a SitemapPresentationFormat.
        1 -> presentationFormat =
            SitemapPresentationFormat.safeValueOf(reader.F()!!)
        2 -> article =
            b_2.b(b_2.c(FaqArticleAdapter, false)).b(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing title or presentationFormat is passed by key name to bb.g_2.b, which is named in
    // full and is not the imported fb.g_2 writer type; article gets no such check.
    if (title == null) {
      bb.g_2.b(reader, "title")
    }

    if (presentationFormat == null) {
      bb.g_2.b(reader, "presentationFormat")
    }
    return SelreTecByRelativeUrlQuery.SitemapNodeByRelativeUrl(
        title = title,
        presentationFormat = presentationFormat,
        article = article
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: b0_2,
    value: SelreTecByRelativeUrlQuery.SitemapNodeByRelativeUrl
  ) {
    writer.D("title")
    b_2.a.a(writer, customScalarAdapters, value.title)
    writer.D("presentationFormat")
    // presentationFormat is written as its rawValue through writer.H rather than through a b_2
    // adapter, mirroring the raw read through F in b.
    writer.H(value.presentationFormat.rawValue)
    writer.D("article")
    b_2.b(b_2.c(FaqArticleAdapter, false)).a(writer,
        customScalarAdapters, value.article)
  }
}
