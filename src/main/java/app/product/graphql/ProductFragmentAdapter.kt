/*
 * Maps a sub-product's review metadata between JSON and SubProduct.ReviewMetaData: __typename
 * comes first, then ProductReviewSummaryAdapter's fields, in the same order for reading and
 * writing.
 */
package app.product.graphql

/**
 * Reads a sub-product's reviewMetaData: __typename, then the ProductReviewSummary fragment from
 * the same object.
 */
object ProductFragmentAdapter : bb.a_2<SubProduct.ReviewMetaData> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SubProduct.ReviewMetaData {
    var typename: String? = null
    while (reader.L1(RESPONSE_NAMES) == 0) {
      typename = bb.b_2.a.b(reader, customScalarAdapters)
    }
    reader.C()
    val productReviewSummary = ProductReviewSummaryAdapter.b(reader, customScalarAdapters)
    // If no __typename was read, the value comes from bb.g_2.b, given the reader and the field's
    // name; the summary is read in either case.
    return SubProduct.ReviewMetaData(typename ?: bb.g_2.b(reader, "__typename"), productReviewSummary)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SubProduct.ReviewMetaData) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    ProductReviewSummaryAdapter.a(writer, customScalarAdapters, value.productReviewSummary)
  }
}
