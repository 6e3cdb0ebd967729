/*
 * Turns a review summary and a product's best reviews into the view state for the review summary
 * card. The summary feeds the rating header and the per-star bars, using ReviewMapperDependencies
 * for number formatting and for the write-a-review flag. Each best review becomes one slider item,
 * formatted through the ReviewDependencies formatters. Without best reviews, no state is built at
 * all.
 */
package eu.telmetix.shop.presentation.product.reviews

import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfoModel
import eu.telmetix.designsystem.components.reviewstarsprogressbar.ReviewStarsProgressBar
import eu.telmetix.shop.presentation.product.reviews.overview.ProductReviewOverviewItemViewState
import app.featureflag.FeatureFlag
import taldania.ProConsViewState
import app.reviews.FullReview
import app.reviews.ReviewSummary
import app.reviews.view.ReviewDependencies

/**
 * Holds no state besides its two injected dependency holders, so one instance can map any number
 * of summaries.
 */
class ReviewSummaryMapper(
        private val itemMapper: ReviewDependencies,
        private val dependencies: ReviewMapperDependencies
) {

    fun mapToViewState(
        reviewSummary: ReviewSummary?,
        bestReviews: List<FullReview>
    ): ReviewSummaryViewState? {
        // An empty bestReviews list returns null even when a summary exists, so the card needs at
        // least one best review.
        return if (bestReviews.isNotEmpty()) {
            // A null reviewSummary still yields a state, with reviewInfoViewState null and only
            // the slider items filled in.
            ReviewSummaryViewState(
                reviewInfoViewState = reviewSummary?.let { summary ->
                    ReviewInfoView.ViewState(
                        productId = summary.productId,
                        showWriteAReviewCta = dependencies.featureToggles.isEnabled(
                            FeatureFlag.WRITE_A_REVIEW_FEATURE
                        ),
                        averageReview = ReviewInfoModel.AverageRating(
                            average = summary.average,
                            formattedAverage = dependencies.formatter.formatPrice(summary.average),
                            ratingCount = summary.count,
                            formattedRatingCount =
                                dependencies.formatter.formatCount(summary.count),
                            linkEnabled = true
                        ),
                        reviewBars = with(summary.reviewCountPerRating) {
                            // Sums the per-star buckets; for example, 3, 1, 0, 0 and 1 give 5.
                            val totalCount = fiveRating + fourRating + threeRating + twoRating +
                                    oneRating

                            // Bars appear only when some bucket is positive, and all zeros give
                            // null. The bar total comes from summary.count, not from this sum.
                            if (totalCount > 0) {
                                ReviewStarsProgressBar.ViewState(
                                    total = summary.count,
                                    fiveStar = fiveRating,
                                    fourStar = fourRating,
                                    threeStar = threeRating,
                                    twoStar = twoRating,
                                    oneStar = oneRating
                                )
                            } else {
                                null
                            }
                        }
                    )
                },
                reviewItems = bestReviews.map { review ->
                    val formattedDate = review.date?.let { itemMapper.dateFormatter.formatDate(it) } ?: ""
                    // A null date formats to an empty string, so the name line then ends in " | ".
                    // Every item starts collapsed.
                    ProductReviewOverviewItemViewState(
                        review = ReviewInfoModel.SingleRating(
                            itemMapper.ratingFormatter.numberFormatter.formatRating(review.rating),
                            review.rating
                        ),
                        reviewId = review.id,
                        reviewTitle = review.title,
                        reviewNameAndDateFormatted = "${review.creator} | $formattedDate",
                        reviewProConsViewState = ProConsViewState(review.pros, review.cons),
                        // The plain text is only shown when there are no pros and cons
                        reviewText = if (review.pros.isEmpty() && review.cons.isEmpty()) {
                            review.description
                        } else {
                            ""
                        },
                        isExpanded = false,
                        shouldShowExpertReviewLabel = review.isExpertReview
                    )
                }
            )
        } else {
            null
        }
    }
}
