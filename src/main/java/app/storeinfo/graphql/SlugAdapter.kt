/*
 * Reads and writes StoreInformation, which holds one required slug; it is the innermost step of
 * the chain StoreByIdAdapter, StoreInformationAdapter, SlugAdapter.
 */
package app.storeinfo.graphql

import app.sitemap.query.StoreSitemapNodePathByIdQuery.StoreInformation
import app.analytics.core.b0_2

object SlugAdapter : bb.a_2<StoreInformation> {
  val RESPONSE_NAMES = listOf("slug")

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: StoreInformation) {
    writer.D("slug")
    bb.b_2.a.a(writer, customScalarAdapters, value.slug)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): StoreInformation {
    var slug: String? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> slug = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // An unset slug sends the reader and the name "slug" to bb.g_2.b in place of a value.
    return StoreInformation(
      slug = slug ?: bb.g_2.b(reader, "slug")
    )
  }
}
