/*
 * Reads and writes a sitemap call-to-action link as its __typename plus the fields
 * HemingwaySitemapCtaAdapter reads from, and writes into, the same object rather than a nested
 * one.
 */
package app.hemingway

import app.hemingway.SpecialistFooterBlocks.Link as HemingwaySitemapCtaMediaBlock

object MediaBlockAdapter : bb.a_2<HemingwaySitemapCtaMediaBlock> {

  val FIELD_NAMES = listOf("__typename")

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): HemingwaySitemapCtaMediaBlock {
    var `__typename`: String? = null

    // __typename is read only while it is the next field. The first other index ends the loop,
    // before the same object is read again.
    while (reader.L1(FIELD_NAMES) == 0) {
      `__typename` = bb.b_2.a.b(reader, customScalarAdapters)
    }
    // Read the same object again for the fragment fields
    reader.C()
    val hemingwaySitemapCtas = HemingwaySitemapCtaAdapter.readFields(reader, customScalarAdapters)

    return HemingwaySitemapCtaMediaBlock(
      __typename = `__typename` ?: bb.g_2.b(reader, "__typename"),
      hemingwaySitemapCtas = hemingwaySitemapCtas,
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: HemingwaySitemapCtaMediaBlock,
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    HemingwaySitemapCtaAdapter.writeFields(writer, customScalarAdapters, value.hemingwaySitemapCtas)
  }
}
