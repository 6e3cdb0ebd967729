package feedbackcontract

import app.mvi.Intent

/** What the rating feedback sheet sends its view model. */
sealed interface FeedbackIntent : Intent {
    /** A star tapped: the rating, 1 up to the maximum. */
    data class RatingSelected(val rating: Int) : FeedbackIntent

    data class TextChanged(val text: String) : FeedbackIntent

    data object Submit : FeedbackIntent
}
