/*
 * Reads and writes a title/textImages object as TextImageXBlocks, handing every textImages element
 * to EntrancesAdapter.
 */
package app.hemingway

object TextBlockAdapter: bb.a_2<TextImageXBlocks> {
  private val RESPONSE_NAMES = listOf(
    "title", "textImages"
  )

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): TextImageXBlocks {
    var title: String? = null
    // Typed as List<Any?> while reading; each element is cast to TextImageXBlocks.TextImage only
    // when the result is built.
    var textImages: List<Any?>? = null

    while (true) {
      // position of the next field name in RESPONSE_NAMES
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> title = bb.b_2.i.b(reader, customScalarAdapters)
        1 -> textImages = bb.b_2.a(
            bb.b_2.c(
          EntrancesAdapter, true
        )
        ).b(reader, customScalarAdapters)
        else -> {
          // textImages is required, so a missing field throws; title may stay null.
          if (textImages == null) throw bb.g_2.b(reader, "textImages")
          // Every element is cast and copied into a new ArrayList, so a null or non-TextImage
          // element makes the cast throw.
          return TextImageXBlocks(title, ArrayList(textImages.map { it as TextImageXBlocks.TextImage }))
        }
      }
    }
  }

  /**
   * Writes title, then textImages, using the same EntrancesAdapter wrapper that b uses for
   * reading.
   */
  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2,
      value: TextImageXBlocks) {
    writer.D("title")
    bb.b_2.i.a(writer, customScalarAdapters, value.title)
    writer.D("textImages")
    bb.b_2.a(
      bb.b_2.c(
        EntrancesAdapter, true
      )
    ).a(writer, customScalarAdapters, value.textImages)
  }

}
