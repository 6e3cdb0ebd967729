package app.reviews

/**
 * A product's reviews in short: how many ratings it has, their average and how they spread over
 * one to five stars. A product without reviews has the defaults: none, rated 0.0.
 */
data class ReviewSummary(
    val count: Int = 0,
    val average: Double = 0.0,
    val reviewCountPerRating: ReviewCountPerRating = ReviewCountPerRating(),
    val productId: String = "",
)
