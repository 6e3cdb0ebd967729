/*
 * Converts a ProductRowBlock.Product. b reads __typename, then reads the HemingwayProduct fragment
 * through ProductAdapter2 only when SetMatchUtil.matches accepts the type name for Product. a
 * writes __typename, followed by that fragment when it is present.
 */
package app.hemingway

import app.shop.adapters.context.*
import app.hemingway.ProductRowBlock.Product
import app.shop.adapters.SetMatchUtil

public object ProductAdapter3 : bb.a_2<Product> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2):
      Product {
    val names = customScalarAdapters.a
    val identifiers = customScalarAdapters.b
    var __typename: String? = null
    var product: HemingwayProduct? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename ends the read with an IllegalStateException before any fragment is
    // tried.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    if (SetMatchUtil.matches(names, identifiers, null, __typename, bb.n_2.c("Product"))) {
      reader.C()
      product = ProductAdapter2.readFrom(reader, customScalarAdapters)
    }
    return Product(
      typename = __typename,
      product = product,
    )
  }

  public override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    obj: Product,
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, obj.typename)
    // When product is null, nothing is written beyond __typename, which mirrors the read where
    // matches returned false.
    obj.product?.let {
      ProductAdapter2.writeTo(writer, customScalarAdapters, it)
    }
  }
}
