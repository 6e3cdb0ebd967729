/*
 * One-shot navigation requests that the overlay fragment's handleEffect turns into the sort sheet
 * or the write-review web view.
 */
package eu.telmetix.shop.presentation.product.reviews.overview

import mvi.UiEffect
import app.review.overview.ReviewSortOption

sealed interface ReviewOverviewEffect : UiEffect {
    data class NavigateToSortingOptions(val selectedReviewSortOption: ReviewSortOption) : ReviewOverviewEffect
    data class NavigateToWriteReview(val productId: String) : ReviewOverviewEffect
}
