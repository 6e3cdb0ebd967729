/*
 * Reads and writes the Product of HemingwayProductLineComparisonBlock, which holds only
 * salesPrice. Both b and a reach the SalesPrice value through IncludingVatAdapter wrapped by
 * bb.b_2.c with false. ImageWrapperAdapter2 passes true for its own nested adapter.
 */
package app.hemingway

public object SalesPriceAdapter :
    bb.a_2<HemingwayProductLineComparisonBlock.Product> {
  override fun b(reader: fb.f_2,
      customScalarAdapters: bb.b0_2): HemingwayProductLineComparisonBlock.Product {
    var salesPrice: HemingwayProductLineComparisonBlock.SalesPrice? =
        null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> {
          salesPrice = bb.b_2.c(IncludingVatAdapter,
              false).b(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // A salesPrice that was never read is replaced by bb.g_2.b with the field name.
    return HemingwayProductLineComparisonBlock.Product(
        salesPrice =
            salesPrice ?: bb.g_2.b(reader,
            "salesPrice"),
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: HemingwayProductLineComparisonBlock.Product,
  ) {
    writer.D("salesPrice")
    bb.b_2.c(IncludingVatAdapter, false)
        .a(writer, customScalarAdapters, value.salesPrice)
  }

  val RESPONSE_NAMES: List<String> = listOf("salesPrice")
}
