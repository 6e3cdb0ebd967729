/*
 * Reads and writes HemingwayProduct.PromoIcon, which has two optional fields, "displayText" and
 * "image". The image goes through EyeCatchersProductAdapter, wrapped the same way on both sides.
 */
package app.hemingway

internal object DisplayImageAdapter : bb.a_2<HemingwayProduct.PromoIcon> {

  val FIELD_NAMES = listOf("displayText", "image")

  override fun a(
      writer: fb.g_2,
      customScalarAdapters: bb.b0_2,
      value: HemingwayProduct.PromoIcon,
  ) {
    writer.D("displayText")
    bb.b_2.i.a(writer, customScalarAdapters, value.displayText)
    writer.D("image")
    bb.b_2.b(bb.b_2.c(EyeCatchersProductAdapter, true)).a(writer,
        customScalarAdapters, value.image)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwayProduct.PromoIcon {
    var displayText: String? = null
    var image: HemingwayProduct.Image? = null
    while (true) {
      // Branch numbers follow the positions in FIELD_NAMES, so 0 is displayText and 1 is image;
      // any other result ends the loop, so the list and the branches must change together.
      when (reader.L1(FIELD_NAMES)) {
        0 -> displayText = bb.b_2.i.b(reader, customScalarAdapters)
        1 -> image =
            bb.b_2.b(bb.b_2.c(EyeCatchersProductAdapter, true)).b(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // Both fields stay null when absent, since neither has a fallback.
    return HemingwayProduct.PromoIcon(
      displayText = displayText,
      image = image,
    )
  }
}
