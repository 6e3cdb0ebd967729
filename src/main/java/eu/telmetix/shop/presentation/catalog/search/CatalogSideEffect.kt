/*
 * One-off events sent to the fragment: navigate back, or open the feedback rating sheet for a
 * category.
 */
package eu.telmetix.shop.presentation.catalog.search

import feedback.FeedbackRatingReferrer

sealed class CatalogSideEffect {
    sealed class Navigation : CatalogSideEffect() {
        data object Back : Navigation()
        data class ToFeedbackRatingBottomSheet(
            val feedbackRatingCategory: FeedbackRatingReferrer
        ) : Navigation()
    }
}
