/*
 * Maps PersonalDiscountFragment.Price to and from its single includingVat field: reading loops
 * while the name index is 0, and writing emits that one name and value.
 */
package app.product.graphql

/**
 * Reads the personal price including VAT, the only field of this object.
 */
object VatPriceAdapter: bb.a_2<PersonalDiscountFragment.Price> {

  val RESPONSE_NAMES = listOf("includingVat")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): PersonalDiscountFragment.Price {
    var includingVat: Double? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> includingVat = bb.b_2.c.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // If no includingVat was read, the value comes from bb.g_2.b, given the reader and the field
    // name.
    return PersonalDiscountFragment.Price(
      includingVat = includingVat ?: bb.g_2.b(reader, "includingVat")
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: PersonalDiscountFragment.Price) {
    writer.D("includingVat")
    bb.b_2.c.a(writer, customScalarAdapters, value.includingVat)
  }
}
