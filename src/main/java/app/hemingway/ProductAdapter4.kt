/*
 * Reads and writes the Product of a HemingwayEyeCatchersProduct. b reads __typename, then reads
 * the HemingwayProduct fragment through ProductAdapter2 only when customScalarAdapters.a.matches
 * accepts the type condition "Product". a writes __typename and then the fragment fields when they
 * are present.
 */
package app.hemingway

import app.shop.adapters.matches
import app.shop.adapters.context.*
import app.hemingway.HemingwayEyeCatchersProduct.Product

object ProductAdapter4 : bb.a_2<Product> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): Product {
    var __typename: String? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename is required before the match because it is the input to the type test. A missing
    // one makes check throw IllegalStateException.
    check(__typename != null) { "__typename was not found" }

    var hemingwayProduct: HemingwayProduct? = null

    // the fragment is read only when the type condition holds
    if (customScalarAdapters.a.matches(customScalarAdapters.b, null, __typename, bb.n_2.c("Product"))) {
      reader.C()
      hemingwayProduct = ProductAdapter2.readFrom(reader, customScalarAdapters)
    }

    return Product(
      __typename = __typename,
      hemingwayProduct = hemingwayProduct
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: Product,
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)

    // A null hemingwayProduct writes only __typename, the same shape a read produces when the type
    // condition fails.
    if (value.hemingwayProduct != null) {
      ProductAdapter2.writeTo(writer, customScalarAdapters, value.hemingwayProduct)
    }
  }
}
