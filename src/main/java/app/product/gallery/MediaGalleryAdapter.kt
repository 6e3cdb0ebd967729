/*
 * Reads and writes a media gallery's items list, passing each element through ItemAdapter with the
 * same wrapper chain in both directions. A missing items field is handed to bb.g_2.b by name
 * rather than defaulting to an empty list.
 */
package app.product.gallery

import app.analytics.core.b0_2

internal object MediaGalleryAdapter : bb.a_2<OverarchingProduct.MediaGallery> {
  private val RESPONSE_NAMES = listOf("items")

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): OverarchingProduct.MediaGallery {
    var items: List<OverarchingProduct.Item>? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> items = bb.b_2.a(bb.b_2.c(ItemAdapter, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return OverarchingProduct.MediaGallery(items = items ?: bb.g_2.b(reader, "items"))
  }

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: OverarchingProduct.MediaGallery) {
    writer.D("items")
    bb.b_2.a(bb.b_2.c(ItemAdapter, true)).a(writer, customScalarAdapters, value.items)
  }
}
