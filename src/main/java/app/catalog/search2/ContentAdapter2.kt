/*
 * Builds a StoreChoice from the reader and writes one to the writer, handing the nested content
 * object to TitleAdapter2 in both directions.
 */
package app.catalog.search2

import app.catalog.search2.WishListProduct.Content
import app.catalog.search2.WishListProduct.CoolbluesChoice as StoreChoice
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object ContentAdapter2 : a_2<StoreChoice> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("content")

  override fun b(reader: f_2, customScalarAdapters: b0_2): StoreChoice {
    var content: Content? = null
    // The loop repeats only while L1 gives 0; if it never does, content stays null and the
    // StoreChoice is built with null content.
    while (reader.L1(RESPONSE_NAMES) == 0) {
      content = b_2.b(
          b_2.c(TitleAdapter2, false)
      ).b(reader, customScalarAdapters) as Content?
    }

    return StoreChoice(
        content = content
    )
  }

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: StoreChoice) {
    writer.D("content")
    b_2.b(
        b_2.c(TitleAdapter2, false)
    ).a(writer, customScalarAdapters, value.content)
  }
}
