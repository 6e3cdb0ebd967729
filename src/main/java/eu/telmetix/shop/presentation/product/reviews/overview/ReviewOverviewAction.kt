/*
 * User intents from the review overview overlay, each carrying the product id, review id, page or
 * sort option needed to act on it. The fragment builds them from scroll, click and sort-sheet
 * events and sends them through handleActionEvent.
 */
package eu.telmetix.shop.presentation.product.reviews.overview

import mvi.UiAction
import app.review.overview.ReviewSortOption

sealed interface ReviewOverviewAction : UiAction {
    data class ToggleReview(val productId: String, val reviewId: String, val isExpanded: Boolean) : ReviewOverviewAction
    data class SortOptionsClicked(val selectedSortOption: ReviewSortOption) : ReviewOverviewAction
    data class SortReviews(val productId: String, val newSortingOption: ReviewSortOption) : ReviewOverviewAction
    data class LoadMoreResults(
        val productId: String,
        val nextPage: Int,
        val sortingOption: ReviewSortOption
    ) : ReviewOverviewAction
    data class WriteReviewClicked(val productId: String) : ReviewOverviewAction
}
