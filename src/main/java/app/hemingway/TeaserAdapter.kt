/*
 * Reads and writes HemingwayEntranceStandard.CdnImage, pairing __typename with a CdnImage.
 * CdnImageAdapter, imported as HemingwayImageAdapter, reads that image from the same object and
 * writes it there.
 */
package app.hemingway

import app.hemingway.CdnImageAdapter as HemingwayImageAdapter

internal object TeaserAdapter : bb.a_2<HemingwayEntranceStandard.CdnImage> {
  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwayEntranceStandard.CdnImage {
    var __typename: String? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the start of the same object
    reader.C()
    // The image is read after the loop whether or not __typename was found.
    val cdnImage = HemingwayImageAdapter.read(reader, customScalarAdapters)

    return HemingwayEntranceStandard.CdnImage(
      __typename = __typename ?: bb.g_2.b(reader, "__typename"),
      cdnImage = cdnImage
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: HemingwayEntranceStandard.CdnImage) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)

    // The image fields are written straight after __typename, into the same object.
    HemingwayImageAdapter.write(writer, customScalarAdapters, value.cdnImage)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
