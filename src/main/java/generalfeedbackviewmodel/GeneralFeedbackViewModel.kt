package generalfeedbackviewmodel

import app.analytics.core.ArgumentValue
import app.apollo.ApolloQueries
import app.compose.screen.BaseViewModel
import app.graphql.SubmitFeedbackMutation
import app.graphql.SubmitFeedbackMutationInput
import app.graphql.SubmitFeedbackUserSentimentType
import com.apollographql.apollo3.ApolloClient
import generalfeedback.ComposeSideEffect
import generalfeedback.FeedbackGeneralState
import generalfeedback.FeedbackIntent

/**
 * The account tab's general feedback: the typed comment is sent with the [SubmitFeedbackMutation]
 * under the account menu's [REFERRER]; the state tells whether the server took it.
 */
class GeneralFeedbackViewModel(
    private val apolloClient: ApolloClient,
) : BaseViewModel<FeedbackGeneralState, FeedbackIntent, ComposeSideEffect>(FeedbackGeneralState()) {

    override suspend fun processIntent(intent: FeedbackIntent) {
        when (intent) {
            is FeedbackIntent.CommentChanged -> reduceState { copy(comment = intent.comment, failed = false) }
            FeedbackIntent.Submit -> submit()
            FeedbackIntent.Close -> sendSideEffect(ComposeSideEffect.Close)
        }
    }

    private suspend fun submit() {
        val comment = state.value.comment.trim()
        // An empty comment is not sent, nor a second one while the first is on its way.
        if (!state.value.canSubmit) return
        reduceState { copy(isSending = true, failed = false) }
        val input = SubmitFeedbackMutationInput(
            comment = ArgumentValue.Present(comment),
            ratings = ArgumentValue.Absent,
            tags = ArgumentValue.Absent,
            referrer = REFERRER,
            userSentiment = SubmitFeedbackUserSentimentType.NotApplicable,
        )
        val sent = runCatching {
            val response = ApolloQueries.mutate(apolloClient, SubmitFeedbackMutation(input))
            response.errors.isNullOrEmpty() && response.data?.submitFeedback != null
        }.getOrDefault(false)
        reduceState { copy(isSending = false, sent = sent, failed = !sent, comment = if (sent) "" else comment) }
    }

    private companion object {
        /** The account menu's tracking label of the feedback item (GartaTecViewModel's redirect). */
        const val REFERRER = "help_de_app_verbeteren"
    }
}
