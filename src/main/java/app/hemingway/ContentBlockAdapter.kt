/*
 * Converts HemingwayTextImageXColumnsBlock.Column to and from four response fields, each of which
 * may be null in the result. Reading stores each value by the index returned for FIELD_NAMES.
 * Writing emits the same fields in the same order.
 */
package app.hemingway

internal object ContentBlockAdapter : bb.a_2<HemingwayTextImageXColumnsBlock.Column> {
  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwayTextImageXColumnsBlock.Column {
    var title: String? = null
    var content: String? = null
    var cdnImage: HemingwayTextImageXColumnsBlock.CdnImage? = null
    var callToAction: HemingwayTextImageXColumnsBlock.CallToAction? = null

    while (true) {
      when (reader.L1(FIELD_NAMES)) {
        0 -> title = bb.b_2.i.b(reader, customScalarAdapters)
        1 -> content = bb.b_2.i.b(reader, customScalarAdapters)
        // cdnImage and callToAction are built from the same wrapped adapters, with true passed to
        // bb.b_2.c, here and in a, so both directions use one shape.
        2 -> cdnImage = bb.b_2.b(bb.b_2.c(TypenameCdnAdapter, true)).b(reader, customScalarAdapters)
        3 -> callToAction = bb.b_2.b(bb.b_2.c(CallToActionAdapter4, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return HemingwayTextImageXColumnsBlock.Column(
      title = title,
      content = content,
      cdnImage = cdnImage,
      callToAction = callToAction
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: HemingwayTextImageXColumnsBlock.Column) {
    writer.D("title")
    bb.b_2.i.a(writer, customScalarAdapters, value.title)

    writer.D("content")
    bb.b_2.i.a(writer, customScalarAdapters, value.content)

    writer.D("cdnImage")
    bb.b_2.b(bb.b_2.c(TypenameCdnAdapter, true)).a(writer, customScalarAdapters, value.cdnImage)

    writer.D("callToAction")
    bb.b_2.b(bb.b_2.c(CallToActionAdapter4, true)).a(writer, customScalarAdapters, value.callToAction)
  }

  /**
   * The when branches rely on this order: 0 sets title, 1 content, 2 cdnImage and 3 callToAction.
   * Reordering the list puts values into the wrong variables.
   */
  val FIELD_NAMES = listOf<String>("title", "content", "cdnImage", "callToAction")
}
