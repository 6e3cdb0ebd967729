/*
 * Reads a PromotionalContent by first taking its __typename, then calling reader.C() and handing
 * the reader to PromotionalContentAdapter. Writing emits __typename first and then lets
 * PromotionalContentAdapter write the rest.
 */
package app.catalog.search2

import app.catalog.search2.SearchResultsProductsFragment.PromotionalContent
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object TypedFragmentAdapter : a_2<PromotionalContent> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: b0_2): PromotionalContent {
    var typename: String? = null
    while (reader.L1(RESPONSE_NAMES) == 0) {
      typename = b_2.a.b(reader, customScalarAdapters) as String?
    }

    // Rewind so the fragment adapter reads the same object from its start
    reader.C()
    val promotionalContent = PromotionalContentAdapter.read(reader, customScalarAdapters)
    // When typename was never seen, the __typename fallback through bb.g_2.b runs only after the
    // fragment has been read.
    return PromotionalContent(
        __typename = typename ?: bb.g_2.b(reader, "__typename"),
        promotionalContent = promotionalContent
    )
  }

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: PromotionalContent) {
    writer.D("__typename")
    b_2.a.a(writer, customScalarAdapters, value.__typename)
    PromotionalContentAdapter.write(writer, customScalarAdapters, value.promotionalContent)
  }
}
