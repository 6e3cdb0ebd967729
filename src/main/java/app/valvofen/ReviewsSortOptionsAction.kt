/*
 * Describes one-off results the review sort view model sends back to its screen.
 */
package app.valvofen

import app.review.overview.ReviewSortOption

sealed class ReviewsSortOptionsAction {
    data class NotifyNewOptionSelected(val newOptionSelected: ReviewSortOption) : ReviewsSortOptionsAction()
}
