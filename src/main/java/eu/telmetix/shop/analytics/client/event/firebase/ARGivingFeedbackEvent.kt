package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user was given feedback on how to go on, of the kind [feedbackType] names.
 */
class ARGivingFeedbackEvent(context: Context?, val feedbackType: FeedbackType) : AREvent(context) {

    enum class FeedbackType {
        TAP_TO_PLACE
    }
}
