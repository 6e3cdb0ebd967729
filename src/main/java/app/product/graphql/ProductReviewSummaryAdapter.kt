/*
 * Reads and writes ProductReviewSummary. averageRating and count are handled as single values, and
 * the two rating lists go through ReviewAveragePerCategoryAdapter and RatingSummaryAdapter wrapped
 * in the same four-layer bb.b_2 chain. b and a forward to read and write, so the same logic is
 * also reachable by those names.
 */
package app.product.graphql

object ProductReviewSummaryAdapter: bb.a_2<ProductReviewSummary> {

  val RESPONSE_NAMES = listOf("averageRating", "count", "reviewAveragePerCategory", "reviewCountPerRating")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2) = read(reader, customScalarAdapters)

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductReviewSummary) = write(writer, customScalarAdapters, value)

  fun read(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductReviewSummary {
    var averageRating: Double? = null
    var count: Int? = null
    var reviewAveragePerCategory: List<ProductReviewSummary.ReviewAveragePerCategory?>? = null
    var reviewCountPerRating: List<ProductReviewSummary.ReviewCountPerRating?>? = null

    // Branch indices 0 to 3 match the positions in RESPONSE_NAMES, and any other result ends the
    // loop.
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> averageRating = bb.b_2.c.b(reader, customScalarAdapters)
        1 -> count = bb.b_2.b.b(reader, customScalarAdapters)
        // This wrapper chain must match the one in write exactly, since both sides handle the same
        // List<ReviewAveragePerCategory?>? value.
        2 -> reviewAveragePerCategory = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(ReviewAveragePerCategoryAdapter, false)))).b(reader, customScalarAdapters)
        3 -> reviewCountPerRating = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(RatingSummaryAdapter, false)))).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // averageRating and count fall back to bb.g_2.b with their names. The two lists have no
    // fallback and stay null if their branches are never reached.
    return ProductReviewSummary(
      averageRating = averageRating ?: bb.g_2.b(reader, "averageRating"),
      count = count ?: bb.g_2.b(reader, "count"),
      reviewAveragePerCategory = reviewAveragePerCategory,
      reviewCountPerRating = reviewCountPerRating
    )
  }

  fun write(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductReviewSummary) {
    writer.D("averageRating")
    bb.b_2.c.a(writer, customScalarAdapters, value.averageRating)
    writer.D("count")
    bb.b_2.b.a(writer, customScalarAdapters, value.count)
    writer.D("reviewAveragePerCategory")
    bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(ReviewAveragePerCategoryAdapter, false)))).a(writer, customScalarAdapters, value.reviewAveragePerCategory)
    writer.D("reviewCountPerRating")
    bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(RatingSummaryAdapter, false)))).a(writer, customScalarAdapters, value.reviewCountPerRating)
  }
}
