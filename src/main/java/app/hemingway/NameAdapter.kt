/*
 * Reads and writes the Brand of HemingwayProduct. Its only field is the optional name, which is
 * read and written through bb.b_2.i.
 */
package app.hemingway

object NameAdapter : bb.a_2<HemingwayProduct.Brand> {
  override fun b(reader: fb.f_2,
      customScalarAdapters: bb.b0_2): HemingwayProduct.Brand {
    var name: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> {
          name = bb.b_2.i.b(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // Unlike the id and __typename fields in the other adapters, an absent name has no fallback
    // and stays null.
    return HemingwayProduct.Brand(
        name = name,
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: HemingwayProduct.Brand,
  ) {
    writer.D("name")
    bb.b_2.i.a(writer, customScalarAdapters,
        value.name)
  }

  val RESPONSE_NAMES: List<String> = listOf("name")
}
