package ratingviewmodel

import com.apollographql.apollo3.ApolloClient
import feedbackmodel.FeedbackExtraValue
import feedbackrating.FeedbackRatingCategory

/** Builds the rating sheet's view model for its category and extra values. */
class FeedbackRatingViewModelFactory(private val apolloClient: ApolloClient) {
    fun create(category: FeedbackRatingCategory, extraValues: List<FeedbackExtraValue>?): FeedbackRatingViewModel =
        FeedbackRatingViewModel(apolloClient, category, extraValues.orEmpty())
}
