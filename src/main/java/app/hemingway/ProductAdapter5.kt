/*
 * Converts ProductComparisonBlock to and from a response object with id, title,
 * showAddToCartButton and productComparisonProducts. b and a only forward to read and write.
 * Reading fills each variable by the index returned for FIELD_NAMES and stops at any other value.
 * Absent fields stay null, except id, which falls back to bb.g_2.b.
 */
package app.hemingway

internal object ProductAdapter5 : bb.a_2<ProductComparisonBlock> {

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductComparisonBlock {
    return read(reader, customScalarAdapters)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductComparisonBlock) {
    write(writer, customScalarAdapters, value)
  }

  fun read(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductComparisonBlock {
    var id: String? = null
    var title: String? = null
    var showAddToCartButton: Boolean? = null
    var productComparisonProducts: List<HemingwayProductComparisonBlock.ProductComparisonProduct>? = null

    while (true) {
      when (reader.L1(FIELD_NAMES)) {
        0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
        1 -> title = bb.b_2.i.b(reader, customScalarAdapters)
        2 -> showAddToCartButton = bb.b_2.l.b(reader, customScalarAdapters)
        // The product list is read through a four-level adapter chain around ProductBlockAdapter.
        // filterNotNull drops null entries, so three items with one null become two, while a
        // missing list stays null.
        3 -> productComparisonProducts =
            bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(ProductBlockAdapter, false))))
                .b(reader, customScalarAdapters)?.filterNotNull()
        else -> break
      }
    }

    return ProductComparisonBlock(
        id = id ?: bb.g_2.b(reader, "id"),
        title = title,
        showAddToCartButton = showAddToCartButton,
        productComparisonProducts = productComparisonProducts)
  }

  fun write(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductComparisonBlock) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.D("title")
    bb.b_2.i.a(writer, customScalarAdapters, value.title)
    writer.D("showAddToCartButton")
    bb.b_2.l.a(writer, customScalarAdapters, value.showAddToCartButton)
    writer.D("productComparisonProducts")
    // Writing uses the same chain as reading, so the list is emitted in the matching shape.
    bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(ProductBlockAdapter, false))))
        .a(writer, customScalarAdapters, value.productComparisonProducts)
  }

  val FIELD_NAMES = listOf<String>("id", "title", "showAddToCartButton", "productComparisonProducts")
}
