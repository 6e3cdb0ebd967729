/*
 * Builds an OverarchingProduct from a reader, matching each index returned for the four response
 * names to its field until any other index ends the loop.
 */
package app.product.gallery

import app.analytics.core.b0_2
import app.graphql.AvailabilityState2

internal object OverarchingProductAdapter : bb.a_2<OverarchingProduct> {
  private val RESPONSE_NAMES = listOf("id", "name", "availabilityState", "mediaGallery")

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): OverarchingProduct {
    var id: Int? = null
    var name: String? = null
    var availabilityState: AvailabilityState2? = null
    var mediaGallery: OverarchingProduct.MediaGallery? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> id = bb.b_2.b.b(reader, customScalarAdapters)
        1 -> name = bb.b_2.a.b(reader, customScalarAdapters)
        // Unknown raw values map to UNKNOWN__.
        2 -> availabilityState = reader.F()!!.let { value -> AvailabilityState2.entries.firstOrNull { it.rawValue == value } ?: AvailabilityState2.UNKNOWN__ }
        // mediaGallery is the only field with no fallback after the loop, so a product without a
        // gallery keeps null here.
        3 -> mediaGallery = bb.b_2.b(bb.b_2.c(MediaGalleryAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // If id, name or availabilityState was never read, its name and the reader go to bb.g_2.b.
    return OverarchingProduct(
      id = id ?: bb.g_2.b(reader, "id"),
      name = name ?: bb.g_2.b(reader, "name"),
      availabilityState = availabilityState ?: bb.g_2.b(reader, "availabilityState"),
      mediaGallery = mediaGallery
    )
  }
}
