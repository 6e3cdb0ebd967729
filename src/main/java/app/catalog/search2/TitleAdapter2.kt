/*
 * Reads and writes WishListProduct.Content, whose single title field b_2.i carries in both
 * directions; ContentAdapter2 uses this adapter for the content of a store choice.
 */
package app.catalog.search2

import app.catalog.search2.WishListProduct.Content
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

/**
 * Adapter for WishListProduct.Content. A missing title stays null instead of failing.
 */
object TitleAdapter2 : a_2<Content> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("title")

  override fun b(reader: f_2, customScalarAdapters: b0_2): Content {
    var title: String? = null
    // The loop repeats while L1 gives 0, so a title read more than once keeps its last value.
    while (reader.L1(RESPONSE_NAMES) == 0) {
      title = b_2.i.b(reader, customScalarAdapters)
    }

    return Content(
        title = title
    )
  }

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: Content) {
    writer.D("title")
    b_2.i.a(writer, customScalarAdapters, value.title)
  }
}
