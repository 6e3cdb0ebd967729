/*
 * Reads and writes HemingwayHeaderBlock.HeaderImage. Its only field, image, goes through
 * BlockAdapter wrapped by bb.b_2.c with true.
 */
package app.hemingway

object HeaderImageAdapter : bb.a_2<HemingwayHeaderBlock.HeaderImage> {
  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwayHeaderBlock.HeaderImage {
    var _image: HemingwayHeaderBlock.Image? = null
    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> _image = bb.b_2.c(BlockAdapter, true).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // bb.g_2.b is called with the field name only when no image branch assigned _image.
    _image ?: bb.g_2.b(reader, "image")
    return HemingwayHeaderBlock.HeaderImage(image = _image)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: HemingwayHeaderBlock.HeaderImage) {
    writer.D("image")
    bb.b_2.c(BlockAdapter, true).a(writer, customScalarAdapters, value.image)
  }

  val RESPONSE_NAMES: List<String> = listOf("image")
}
