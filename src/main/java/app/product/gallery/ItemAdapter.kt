/*
 * Reads and writes one gallery item by its __typename, attaching an OverarchingImage only to items
 * whose type name SetMatchUtil matches against ProductImage.
 */
package app.product.gallery

import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*
import app.analytics.core.b0_2

internal object ItemAdapter : bb.a_2<OverarchingProduct.Item> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): OverarchingProduct.Item {
    var overarchingImage: OverarchingImage? = null
    var _typename: String? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> _typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails here through error, so every item that is built carries a type
    // name.
    val __typename = _typename ?: error("__typename was not found")
    // When the type matches, read the object again from its start as an image.
    if (SetMatchUtil.matches(customScalarAdapters.a, customScalarAdapters.b, null, __typename, bb.n_2.c("ProductImage"))) {
      reader.C()
      overarchingImage = OverarchingImageAdapter.b(reader, customScalarAdapters)
    }

    return OverarchingProduct.Item(
      __typename = __typename,
      overarchingImage = overarchingImage
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: OverarchingProduct.Item) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)

    // The image fields follow __typename only when an image is present; other item types write
    // just the type name.
    value.overarchingImage?.let { OverarchingImageAdapter.a(writer, customScalarAdapters, it) }
  }
}
