/*
 * Turns a product reviews query result into a ReviewsResult, mapping each non-null review through
 * ProductInfoMapper.
 */
package app.di.providers

import accessory.query.ProductReviewsQuery
import app.reviews.ReviewsResult
import networking.SuspendTransformer

class ProductReviewsMapper (
    private val fullReviewMapper: ProductInfoMapper,
) : SuspendTransformer<ProductReviewsQuery.Data, ReviewsResult?> {
    /**
     * Returns null only when productReviews is null. An empty list still gives a result with no
     * reviews.
     */
    override suspend fun transform(o: ProductReviewsQuery.Data): ReviewsResult? =
        o.productReviews?.filterNotNull()?.map {
            fullReviewMapper.toProductInfo(it.productReview)
        }?.let {
            // totalCounter is set to 0 here, not to the review count.
            ReviewsResult(
                totalCounter = 0,
                reviews = it
            )
        }
}
