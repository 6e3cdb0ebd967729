/*
 * Reads and writes one ReviewAveragePerCategory entry, and ProductReviewSummaryAdapter uses it
 * inside its reviewAveragePerCategory chain.
 */
package app.product.graphql

object ReviewAveragePerCategoryAdapter: bb.a_2<ProductReviewSummary.ReviewAveragePerCategory> {

  val RESPONSE_NAMES = listOf("averageRating", "name")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductReviewSummary.ReviewAveragePerCategory {
    var averageRating: Double? = null
    var name: String? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        // averageRating is nullable here, so it uses bb.b_2.j rather than the bb.b_2.c that
        // ProductReviewSummaryAdapter uses for its non-null averageRating.
        0 -> averageRating = bb.b_2.j.b(reader, customScalarAdapters)
        1 -> name = bb.b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Neither field has a fallback, so if no branch is reached, both values come back null.
    return ProductReviewSummary.ReviewAveragePerCategory(
      averageRating = averageRating,
      name = name
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductReviewSummary.ReviewAveragePerCategory) {
    writer.D("averageRating")
    bb.b_2.j.a(writer, customScalarAdapters, value.averageRating)
    writer.D("name")
    bb.b_2.i.a(writer, customScalarAdapters, value.name)
  }
}
