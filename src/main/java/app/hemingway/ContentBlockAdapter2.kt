/*
 * Reads and writes an inspirational block image as __typename plus the fields UrlAdapter2 takes
 * from the same object. write puts both at one level, with no nested key.
 */
package app.hemingway

import app.hemingway.HemingwayInspirationalBlock.Image as Image7

object ContentBlockAdapter2 : bb.a_2<Image7> {

  val FIELD_NAMES = listOf("__typename")

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): Image7 {
    var `__typename`: String? = null
    // Only index 0 is consumed; the first other index ends the loop.
    while (reader.L1(FIELD_NAMES) == 0) {
      `__typename` = bb.b_2.a.b(reader, customScalarAdapters)
    }
    // Read the same object again for the fragment fields
    reader.C()
    val cdnImage7 = UrlAdapter2.read(reader, customScalarAdapters)

    return Image7(
      __typename = `__typename` ?: bb.g_2.b(reader, "__typename"),
      cdnImageHigh = cdnImage7,
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: Image7,
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    UrlAdapter2.write(writer, customScalarAdapters, value.cdnImageHigh)
  }
}
