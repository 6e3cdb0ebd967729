/*
 * Top-level adapter for the GetSearchRedirected query's Data, delegating its only field to
 * PageAdapter for both writing and reading.
 */
package app.storeinfo.graphql

import app.sitemap.query.GetSearchRedirectedQuery.Data
import app.sitemap.query.GetSearchRedirectedQuery.GetSearchRedirect
import app.analytics.core.b0_2

object SearchRedirectAdapter : bb.a_2<Data> {
  /**
   * The key getSearchRedirect maps to the Kotlin property searchRedirect in both directions.
   */
  val RESPONSE_NAMES = listOf("getSearchRedirect")

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: Data) {
    writer.D("getSearchRedirect")
    bb.b_2.b(bb.b_2.c(PageAdapter, false)).a(writer, customScalarAdapters, value.searchRedirect)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): Data {
    var searchRedirect: GetSearchRedirect? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> searchRedirect = bb.b_2.b(bb.b_2.c(PageAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Optional: with no matching key, Data receives null and no fallback is called.
    return Data(
      searchRedirect = searchRedirect
    )
  }
}
