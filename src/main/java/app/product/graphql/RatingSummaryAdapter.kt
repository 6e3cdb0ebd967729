package app.product.graphql

/**
 * Reads one entry of reviewCountPerRating: how many reviews gave the number of stars; both may
 * be null.
 */
object RatingSummaryAdapter : bb.a_2<ProductReviewSummary.ReviewCountPerRating> {
  val RESPONSE_NAMES = listOf("count", "stars")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductReviewSummary.ReviewCountPerRating {
    var count: Int? = null
    var stars: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> count = bb.b_2.k.b(reader, customScalarAdapters)
        1 -> stars = bb.b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProductReviewSummary.ReviewCountPerRating(count = count, stars = stars)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductReviewSummary.ReviewCountPerRating) {
    writer.D("count")
    bb.b_2.k.a(writer, customScalarAdapters, value.count)
    writer.D("stars")
    bb.b_2.i.a(writer, customScalarAdapters, value.stars)
  }
}
