/*
 * Carries a click from the sort sheet to its view model, together with the product id.
 */
package app.valvofen

import app.review.overview.ReviewSortOption

sealed class ReviewsSortOptionsEvent {
    data class OptionClicked(
        val productId: String,
        val reviewSortOption: ReviewSortOption
    ) : ReviewsSortOptionsEvent()
}
