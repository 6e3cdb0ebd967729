/*
 * Turns a FullReview into the view state of one collapsed overview row. The rating is formatted
 * with ratingFormatter's reviewRating and paired with the raw number. The creator and the optional
 * formatted date are joined into one line, and the pros and cons are wrapped together.
 */
package app.review.overview

import app.datetime.DateFormatter
import app.reviews.FullReview
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfoModel
import eu.telmetix.shop.presentation.product.reviews.overview.ProductReviewOverviewItemViewState
import taldania.ProConsViewState
import reviewrating.state.ReviewRatingHolder

public class ReviewOverviewMapper(
	public val ratingFormatter: ReviewRatingHolder,
	public val dateFormatter: DateFormatter,
) {
	public fun toViewState(review: FullReview): ProductReviewOverviewItemViewState {
		val rating = review.rating
		val singleRatingContent = ReviewInfoModel.SingleRating(
			ratingFormatter.reviewRating.formatPrice(rating),
			rating,
		)
		val reviewId = review.id
		val title = review.title
		val creator = review.creator
		val dateTime = review.creationDate
		// A review without a creation date keeps the separator, so the line is the creator
		// followed by " | " and nothing else.
		val formattedDate: String? = if (dateTime != null) {
			dateFormatter.formatDateTime(dateTime)
		} else {
			null
		}
		val nameAndDate = creator + " | " + (formattedDate ?: "")
		val proCons = ProConsViewState(review.pros, review.cons)
		val description = review.description
		val isExpertReview = review.isExpertReview
		// Every mapped review starts collapsed, with isExpanded false; the expert flag is passed
		// through unchanged.
		return ProductReviewOverviewItemViewState(
			review = singleRatingContent,
			reviewId = reviewId,
			reviewTitle = title,
			reviewNameAndDateFormatted = nameAndDate,
			reviewProConsViewState = proCons,
			reviewText = description,
			isExpanded = false,
			shouldShowExpertReviewLabel = isExpertReview,
		)
	}
}
