/*
 * Reads and writes ImageBlock.CdnImage by combining its own __typename field with CdnImage fields
 * that CdnImageAdapter handles on the same reader or writer. No nested key is used between the
 * two.
 */
package app.hemingway

import app.hemingway.HemingwayTextImageXColumnsBlock as ImageBlock

object TypenameCdnAdapter : bb.a_2<ImageBlock.CdnImage> {
  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ImageBlock.CdnImage {
    var _typename: String? = null
    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> _typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewind so the fragment adapter reads the same object from the start.
    reader.C()
    val cdnImage = CdnImageAdapter.read(reader, customScalarAdapters)
    // The __typename fallback runs only after CdnImageAdapter.read has returned, so that read
    // still happens when __typename was absent.
    val __typename = _typename ?: bb.g_2.b(reader, "__typename")
    return ImageBlock.CdnImage(
      __typename = __typename,
      cdnImage = cdnImage,
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ImageBlock.CdnImage) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    CdnImageAdapter.write(writer, customScalarAdapters, value.cdnImage)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
