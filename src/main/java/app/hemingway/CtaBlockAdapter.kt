package app.hemingway

/**
 * All three fields are optional; the object is built even if none appear.
 */
public object CtaBlockAdapter : bb.a_2<ImageEntrance> {
  public val FIELD_NAMES: List<String> = listOf("callToAction", "description", "image")

  public fun fromJson(reader: fb.f_2, customScalarAdapters: bb.b0_2):
      ImageEntrance {
    var callToAction: ImageEntrance.CallToAction? = null
    var description: String? = null
    var image: ImageEntrance.Image? = null
    while (true) {
      when (reader.L1(FIELD_NAMES)) {
        // callToAction and image go through an extra bb.b_2.b wrapper that description does not
        // get.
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
    // Fields absent from the input stay null.
    return ImageEntrance(
      callToAction = callToAction,
      description = description,
      image = image,
    )
  }
}
