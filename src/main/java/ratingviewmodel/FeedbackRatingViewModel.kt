package ratingviewmodel

import app.analytics.core.ArgumentValue
import app.apollo.ApolloQueries
import app.compose.screen.BaseViewModel
import app.graphql.SubmitFeedbackMutation
import app.graphql.SubmitFeedbackMutationInput
import app.graphql.SubmitFeedbackRatingMutationInput
import app.graphql.SubmitFeedbackTagMutationInput
import app.graphql.SubmitFeedbackUserSentimentType
import com.apollographql.apollo3.ApolloClient
import feedbackcontract.ComposeSideEffect
import feedbackcontract.FeedbackIntent
import feedbackmodel.FeedbackExtraValue
import feedbackrating.FeedbackRatingCategory
import feedbackrating.FeedbackRatingState

/**
 * The rating sheet: the chosen rating (out of [FeedbackRatingState.MAXIMUM_RATING]) and an optional
 * comment go with the [SubmitFeedbackMutation] under the category's referrer, the extra values as
 * its tags, as the general feedback form sends its comment. Once the server took it the sheet
 * closes with the success message; otherwise it stays open and says so.
 */
class FeedbackRatingViewModel(
    private val apolloClient: ApolloClient,
    category: FeedbackRatingCategory,
    private val extraValues: List<FeedbackExtraValue>,
) : BaseViewModel<FeedbackRatingState, FeedbackIntent, ComposeSideEffect>(FeedbackRatingState(category)) {

    override suspend fun processIntent(intent: FeedbackIntent) {
        when (intent) {
            is FeedbackIntent.RatingSelected -> reduceState { copy(rating = intent.rating, failed = false) }
            is FeedbackIntent.TextChanged -> reduceState { copy(comment = intent.text, failed = false) }
            FeedbackIntent.Submit -> submit()
        }
    }

    private suspend fun submit() {
        val current = state.value
        val rating = current.rating ?: return
        if (!current.canSubmit) return
        reduceState { copy(isSending = true, failed = false) }
        val comment = current.comment.trim()
        val input = SubmitFeedbackMutationInput(
            comment = if (comment.isEmpty()) ArgumentValue.Absent else ArgumentValue.Present(comment),
            ratings = ArgumentValue.Present(listOf(SubmitFeedbackRatingMutationInput(FeedbackRatingState.MAXIMUM_RATING, rating))),
            tags = if (extraValues.isEmpty()) ArgumentValue.Absent else ArgumentValue.Present(extraValues.map { SubmitFeedbackTagMutationInput(it.name, it.value) }),
            referrer = current.category.referrer,
            userSentiment = SubmitFeedbackUserSentimentType.NotApplicable,
        )
        val sent = runCatching {
            val response = ApolloQueries.mutate(apolloClient, SubmitFeedbackMutation(input))
            response.errors.isNullOrEmpty() && response.data?.submitFeedback != null
        }.getOrDefault(false)
        reduceState { copy(isSending = false, failed = !sent) }
        if (sent) {
            sendSideEffect(ComposeSideEffect.SnackbarSuccessEffect)
            sendSideEffect(ComposeSideEffect.DismissEffect)
        }
    }
}
