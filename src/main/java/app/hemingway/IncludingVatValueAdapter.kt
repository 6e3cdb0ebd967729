/*
 * Reads and writes a HemingwayProduct's Msrp with the same single includingVat field and the same
 * logic as IncludingVatAdapter3. Only the target type differs.
 */
package app.hemingway

import app.hemingway.HemingwayProduct.Msrp

object IncludingVatValueAdapter : bb.a_2<Msrp> {

  val RESPONSE_NAMES = listOf("includingVat")

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): Msrp {
    var includingVat: Double? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> includingVat = bb.b_2.c.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Any result other than 0 ends the loop, so only includingVat is ever stored.
    return Msrp(
      includingVat = includingVat ?: bb.g_2.b(reader, "includingVat")
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: Msrp,
  ) {
    writer.D("includingVat")
    bb.b_2.c.a(writer, customScalarAdapters, value.includingVat)
  }
}
