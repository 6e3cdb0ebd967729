/*
 * Reads and writes Image1 of HemingwaySteppedPropositionsBlock: a __typename plus CdnImage
 * fragment fields from the same object. b reads __typename, calls reader.C(), then
 * CdnImageAdapter.fromJson reads from the same reader. a writes __typename first and then calls
 * CdnImageAdapter.write.
 */
package app.hemingway

import app.hemingway.HemingwaySteppedPropositionsBlock as SteppedPropositionsBlock

public object ImageAdapter7 : bb.a_2<SteppedPropositionsBlock.Image1> {
  override fun b(reader: fb.f_2,
      customScalarAdapters: bb.b0_2): SteppedPropositionsBlock.Image1 {
    var typename: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> {
          typename = bb.b_2.a.b(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.C()
    val cdnImage = CdnImageAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename falls back to bb.g_2.b. The cdnImage value is used exactly as
    // CdnImageAdapter returned it.
    return SteppedPropositionsBlock.Image1(
        __typename =
            typename ?: bb.g_2.b(reader,
            "__typename"),
        cdnImage = cdnImage,
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: SteppedPropositionsBlock.Image1,
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters,
        value.__typename)
    CdnImageAdapter.write(writer, customScalarAdapters, value.cdnImage)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
