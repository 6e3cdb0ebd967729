/*
 * Converts a cart line, made of a quantity and a product, between the OrderSummaryData model and
 * GraphQL data. Writing emits both fields in a fixed order. Reading fills fields until reader.L1
 * returns an index outside RESPONSE_NAMES, then builds the line.
 */
package app.product.graphql

import app.product.graphql.OrderSummaryData as FacetsResponse

object CartLineAdapter : bb.a_2<FacetsResponse.CartLine> {
  val RESPONSE_NAMES = listOf("quantity", "product")

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: FacetsResponse.CartLine) {
    writer.D("quantity")
    bb.b_2.k.a(writer, customScalarAdapters, value.quantity)

    writer.D("product")
    bb.b_2.b(bb.b_2.c(ProductAdapter, false)).a(writer, customScalarAdapters, value.product)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): FacetsResponse.CartLine {
    var quantity: Int? = null
    var product: FacetsResponse.Product? = null

    loop@ while (true) {
      // Index 0 fills quantity and index 1 fills product, following the positions in
      // RESPONSE_NAMES, so reordering that list would swap which branch fills which field. Missing
      // fields stay null.
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> quantity = bb.b_2.k.b(reader, customScalarAdapters)

        1 -> product = bb.b_2.b(bb.b_2.c(
          ProductAdapter, false)).b(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    return FacetsResponse.CartLine(
      quantity = quantity,
      product = product
    )
  }
}
