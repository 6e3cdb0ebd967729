package generalfeedback

import app.mvi.Intent

/** What the general feedback form sends its view model. */
sealed interface FeedbackIntent : Intent {
    data class CommentChanged(val comment: String) : FeedbackIntent

    data object Submit : FeedbackIntent

    data object Close : FeedbackIntent
}
