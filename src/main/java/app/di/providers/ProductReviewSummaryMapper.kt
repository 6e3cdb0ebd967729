/*
 * Converts a GraphQL product review summary into a domain ReviewSummary for the given product id,
 * flattening the per-rating counts into five fields.
 */
package app.di.providers

import app.product.graphql.ProductReviewSummary
import app.reviews.ReviewCountPerRating
import app.reviews.ReviewSummary

class ProductReviewSummaryMapper {

    fun toReviewSummary(input: ProductReviewSummary, productId: String): ReviewSummary {
        // A null list is treated as empty, so all five rating counts become 0.
        val reviewCounts = input.reviewCountPerRating
            ?: emptyList<ProductReviewSummary.ReviewCountPerRating>()

        // Counts are assigned by position, from entry 0 as oneRating to entry 4 as fiveRating.
        // Missing entries give 0 and entries past index 4 are ignored, so [2, 5, 9] gives 2, 5, 9,
        // 0, 0.
        return ReviewSummary(
            productId = productId,
            count = input.count,
            average = input.averageRating,
            reviewCountPerRating = ReviewCountPerRating(
                oneRating = reviewCounts.getOrNull(0)?.count ?: 0,
                twoRating = reviewCounts.getOrNull(1)?.count ?: 0,
                threeRating = reviewCounts.getOrNull(2)?.count ?: 0,
                fourRating = reviewCounts.getOrNull(3)?.count ?: 0,
                fiveRating = reviewCounts.getOrNull(4)?.count ?: 0
            )
        )
    }
}
