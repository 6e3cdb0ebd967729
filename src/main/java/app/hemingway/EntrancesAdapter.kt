/*
 * Reads and writes a TextImage. b collects __typename, then hands the same reader to
 * PromoBlockAdapter for textImageBlocks. a writes __typename before passing the rest to
 * PromoBlockAdapter.
 */
package app.hemingway

import app.hemingway.TextImageXBlocks.TextImage

public object EntrancesAdapter : bb.a_2<Any?> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2):
      Any? {
    var __typename: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.C()
    val textImageBlocks = PromoBlockAdapter.readFrom(reader, customScalarAdapters)
    // This check runs only after PromoBlockAdapter has read, so that read happens even when
    // __typename is missing.
    if (__typename == null) {
      bb.g_2.b(reader, "__typename")
    }
    return TextImage(
      __typename = __typename,
      textImageBlocks = textImageBlocks,
    )
  }

  public override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    `value`: Any?,
  ) {
    val obj = value as TextImage
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, obj.__typename)
    PromoBlockAdapter.writeTo(writer, customScalarAdapters, obj.textImageBlocks)
  }
}
