/*
 * Reads and writes a labelled image, delegating the nested image object to ImageAdapter. The label
 * stays nullable and may be absent, while a missing image is handed to bb.g_2.b by name.
 */
package app.product.gallery

import app.analytics.core.b0_2

internal object OverarchingImageAdapter : bb.a_2<OverarchingImage> {
  private val RESPONSE_NAMES = listOf("label", "image")

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): OverarchingImage {
    var label: String? = null
    var image: OverarchingImage.Image? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> label = bb.b_2.i.b(reader, customScalarAdapters)
        1 -> image = bb.b_2.c(ImageAdapter, false).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return OverarchingImage(
      label = label,
      image = image ?: bb.g_2.b(reader, "image")
    )
  }

  /**
   * Both keys are written in a fixed order, label first, even when label is null.
   */
  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: OverarchingImage) {
    writer.D("label")
    bb.b_2.i.a(writer, customScalarAdapters, value.label)
    writer.D("image")
    bb.b_2.c(ImageAdapter, false).a(writer, customScalarAdapters, value.image)
  }
}
