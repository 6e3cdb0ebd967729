/*
 * Reads and writes the ListPrice of a HemingwayProduct, an object whose single field includingVat
 * is held as a Double.
 */
package app.hemingway

import app.hemingway.HemingwayProduct.ListPrice

object IncludingVatAdapter3 : bb.a_2<ListPrice> {

  val RESPONSE_NAMES = listOf("includingVat")

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): ListPrice {
    var includingVat: Double? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> includingVat = bb.b_2.c.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // includingVat is required. When branch 0 never ran, the value falls back to bb.g_2.b with the
    // field name.
    return ListPrice(
      includingVat = includingVat ?: bb.g_2.b(reader, "includingVat")
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: ListPrice,
  ) {
    writer.D("includingVat")
    bb.b_2.c.a(writer, customScalarAdapters, value.includingVat)
  }
}
