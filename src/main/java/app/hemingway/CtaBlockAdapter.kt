/*
 * Converts an ImageEntrance to and from a response object. b fills three nullable fields by their
 * index in FIELD_NAMES, and a writes the same three names in the same order. callToAction goes
 * through CtaUnionAdapter and image through TypenameWrapperAdapter, each wrapped by bb.b_2.
 */
package app.hemingway

public object CtaBlockAdapter : bb.a_2<ImageEntrance> {
  /**
   * A position in this list picks the branch in b: 0 is callToAction, 1 is description and 2 is
   * image.
   */
  public val FIELD_NAMES: List<String> = listOf("callToAction", "description", "image")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2):
      ImageEntrance {
    var callToAction: ImageEntrance.CallToAction? = null
    var description: String? = null
    var image: ImageEntrance.Image? = null
    // No field is required, so any field absent from the input stays null in the returned
    // ImageEntrance.
    while (true) {
      when (reader.L1(FIELD_NAMES)) {
        0 -> callToAction = bb.b_2.b(bb.b_2.c(
          CtaUnionAdapter,
          true
        )).b(reader, customScalarAdapters)
        1 -> description = bb.b_2.i.b(reader, customScalarAdapters)
        2 -> image = bb.b_2.b(bb.b_2.c(
          TypenameWrapperAdapter,
          true
        )).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return ImageEntrance(
      callToAction = callToAction,
      description = description,
      image = image,
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ImageEntrance) {
    writer.D("callToAction")
    bb.b_2.b(bb.b_2.c(CtaUnionAdapter, true)).a(writer, customScalarAdapters, value.callToAction)
    writer.D("description")
    bb.b_2.i.a(writer, customScalarAdapters, value.description)
    writer.D("image")
    bb.b_2.b(bb.b_2.c(TypenameWrapperAdapter, true)).a(writer, customScalarAdapters, value.image)
  }
}
