/*
 * Reads and writes a HemingwayProduct.ListPrice1 holding one Double, includingVat, under that
 * single field name.
 */
package app.hemingway

public object IncludingVatAdapter2 : bb.a_2<HemingwayProduct.ListPrice1> {
  public val RESPONSE_NAMES: List<String> = listOf("includingVat")

  public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2):
      HemingwayProduct.ListPrice1 {
    var includingVat: Double? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> includingVat = bb.b_2.c.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // includingVat is the only field; when the loop ends without it, the reader and the field name
    // go to bb.g_2.b.
    if (includingVat == null) {
      bb.g_2.b(reader, "includingVat")
    }
    return HemingwayProduct.ListPrice1(
      includingVat = includingVat,
    )
  }

  public override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    `value`: HemingwayProduct.ListPrice1,
  ) {
    val obj = value as HemingwayProduct.ListPrice1
    writer.D("includingVat")
    bb.b_2.c.a(writer, customScalarAdapters, obj.includingVat)
  }
}
