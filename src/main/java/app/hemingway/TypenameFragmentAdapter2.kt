/*
 * Pairs a SalesPrice's __typename with fields that SalesPriceAdapter parses from the same reader.
 * It writes __typename first and then whatever SalesPriceAdapter.toJson emits.
 */
package app.hemingway

import app.product.graphql.SalesPriceAdapter

/**
 * Adapter for [HemingwayProduct.SalesPrice].
 * Reads __typename, then rewinds and delegates the fragment fields to SalesPriceAdapter.
 */
object TypenameFragmentAdapter2 : bb.a_2<HemingwayProduct.SalesPrice> {

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwayProduct.SalesPrice {
    var _typename: String? = null
    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> _typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // This call must stay after the __typename loop and before fromJson, because both reads share
    // this one reader.
    reader.C()
    val salesPrice = SalesPriceAdapter.fromJson(reader, customScalarAdapters)
    val __typename = _typename ?: bb.g_2.b(reader, "__typename")
    return HemingwayProduct.SalesPrice(
      __typename = __typename,
      salesPrice = salesPrice,
    )
  }

  /**
   * No name is written for salesPrice before SalesPriceAdapter.toJson is handed the writer.
   */
  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: HemingwayProduct.SalesPrice) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    SalesPriceAdapter.toJson(writer, customScalarAdapters, value.salesPrice)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
