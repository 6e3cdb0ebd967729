package feedbackstatus

import feedback.FeedbackRatingReferrer
import feedbackgate.FeedbackSuppression

/**
 * Whether the rating feedback sheet was already shown for a referrer. Nothing in the tree records
 * a shown sheet, so it answers as the feedback suppression does.
 */
object FeedbackRatingStatus {
    fun isShown(referrer: FeedbackRatingReferrer): Boolean = FeedbackSuppression.isSuppressed(referrer)
}
