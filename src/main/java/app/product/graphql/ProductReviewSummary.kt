package app.product.graphql

/**
 * Only averageRating and count are non-null; both breakdown lists, and every entry in them, may be
 * null.
 */
data class ProductReviewSummary(
  /**
   * The products average rating.
   */
  val averageRating: Double,
  /**
   * Amount of reviews the product has got.
   */
  val count: Int,
  /**
   * The average rating divided by categories.
   */
  val reviewAveragePerCategory: List<ReviewAveragePerCategory?>?,
  /**
   * Different ratings as stars and how many has given each rating
   */
  val reviewCountPerRating: List<ReviewCountPerRating?>?
): bb.h0_2.a_2 {
  /**
   * Both fields are nullable, so a category entry may lack its rating or name.
   */
  data class ReviewAveragePerCategory(
    val averageRating: Double?,
    val name: String?
  )

  /**
   * Stars is kept as a String, not a number, exactly as the response carries it.
   */
  data class ReviewCountPerRating(
    val count: Int?,
    val stars: String?
  )
}
