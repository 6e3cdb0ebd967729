/*
 * Reads and writes PersonalDiscountFragment. It hands price to VatPriceAdapter and discount to
 * DiscountAdapter through bb.b_2.c, and reads labelText directly. b and a forward to read and
 * write.
 */
package app.product.graphql

object PersonalDiscountFragmentAdapter: bb.a_2<PersonalDiscountFragment> {

  val RESPONSE_NAMES = listOf("price", "discount", "labelText")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2) = read(reader, customScalarAdapters)

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: PersonalDiscountFragment) = write(writer, customScalarAdapters, value)

  fun read(reader: fb.f_2, customScalarAdapters: bb.b0_2): PersonalDiscountFragment {
    var price: PersonalDiscountFragment.Price? = null
    var discount: PersonalDiscountFragment.Discount? = null
    var labelText: String? = null

    // Each branch index matches a position in RESPONSE_NAMES, so reordering that list means
    // renumbering these branches. Any other result ends the loop.
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> price = bb.b_2.c(VatPriceAdapter, false).b(reader, customScalarAdapters)
        1 -> discount = bb.b_2.c(DiscountAdapter, false).b(reader, customScalarAdapters)
        2 -> labelText = bb.b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // price and discount fall back to bb.g_2.b with their names. labelText has no fallback and
    // stays null if its branch is never reached.
    return PersonalDiscountFragment(
      price = price ?: bb.g_2.b(reader, "price"),
      discount = discount ?: bb.g_2.b(reader, "discount"),
      labelText = labelText
    )
  }

  fun write(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: PersonalDiscountFragment) {
    writer.D("price")
    bb.b_2.c(VatPriceAdapter, false).a(writer, customScalarAdapters, value.price)
    writer.D("discount")
    bb.b_2.c(DiscountAdapter, false).a(writer, customScalarAdapters, value.discount)
    writer.D("labelText")
    bb.b_2.i.a(writer, customScalarAdapters, value.labelText)
  }
}
