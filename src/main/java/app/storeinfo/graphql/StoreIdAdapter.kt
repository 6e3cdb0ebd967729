/*
 * Twin of NodeIdAdapter for the search-redirect query's Article, used by PageAdapter; an absent id
 * hands the reader and "id" to bb.g_2.b.
 */
package app.storeinfo.graphql

import app.sitemap.query.GetSearchRedirectedQuery.Article
import app.analytics.core.b0_2

object StoreIdAdapter : bb.a_2<Article> {
  val RESPONSE_NAMES = listOf("id")

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: Article) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): Article {
    var id: String? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        // Any result besides 0 ends the loop.
        0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    return Article(
      id = id ?: bb.g_2.b(reader, "id")
    )
  }
}
