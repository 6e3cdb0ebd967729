/*
 * Reads and writes HemingwayProductComparisonBlock.Image1, combining __typename with a product
 * image that CdnAssetAdapter handles within the same response object.
 */
package app.hemingway

import app.hemingway.HemingwayProductComparisonBlock as ProductComparisonBlock

import app.product.graphql.CdnAssetAdapter

internal object ProductFragmentAdapter : bb.a_2<ProductComparisonBlock.Image1> {
  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2
  ): ProductComparisonBlock.Image1 {
    var __typename: String? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the start of the same object
    reader.C()
    val productImage2 = CdnAssetAdapter.read(reader, customScalarAdapters)

    // If the response has no __typename, bb.g_2.b with the reader and the field name supplies it
    // rather than null.
    return ProductComparisonBlock.Image1(
        __typename = __typename ?: bb.g_2.b(reader, "__typename"),
        productImage = productImage2
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: ProductComparisonBlock.Image1
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)

    // The asset fields follow __typename with no field name of their own, so they are written into
    // the same object.
    CdnAssetAdapter.write(writer, customScalarAdapters, value.productImage)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
