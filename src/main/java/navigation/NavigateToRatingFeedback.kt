package navigation

import eu.telmetix.shop.presentation.home.HomeEffect
import feedbacktrigger.FeedbackTrigger

/** Opens the rating feedback sheet for the action that [trigger] names. */
data class NavigateToRatingFeedback(val trigger: FeedbackTrigger) : HomeEffect
