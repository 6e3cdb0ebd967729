/*
 * Reads and writes HemingwaySpecialistFooterBlock.TypedImage, which pairs __typename with a
 * CdnImage taken from the same response object. Reading collects __typename first, then calls
 * reader.C() and passes the reader to CdnImageAdapter.read.
 */
package app.hemingway

import app.hemingway.HemingwaySpecialistFooterBlock as SpecialistFooterBlock

internal object CtaFragmentAdapter : bb.a_2<SpecialistFooterBlock.TypedImage> {
  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SpecialistFooterBlock.TypedImage {
    var __typename: String? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the start of the same object
    reader.C()
    val cdnImage = CdnImageAdapter.read(reader, customScalarAdapters)

    return SpecialistFooterBlock.TypedImage(
      __typename = __typename ?: bb.g_2.b(reader, "__typename"),
      cdnImage = cdnImage
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SpecialistFooterBlock.TypedImage) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)

    // No field name is written before this call, so the image fields sit beside __typename in one
    // object.
    CdnImageAdapter.write(writer, customScalarAdapters, value.cdnImage)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
