package feedbackmodel

/** A value that the screen opening a feedback sheet hands along with the feedback (the chat's conversation id). */
data class FeedbackExtraValue(val name: String, val value: String)
