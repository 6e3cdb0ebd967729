package app.reviews

/**
 * One page of a product's reviews; a null [nextPage] means there is no further page to request.
 */
data class ReviewsResult(
    @JvmField val totalCounter: Int,
    @JvmField val reviews: List<FullReview>,
    @JvmField val nextPage: Int? = null,
)
