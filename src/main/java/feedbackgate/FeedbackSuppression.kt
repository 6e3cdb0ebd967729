package feedbackgate

import feedbacktrigger.FeedbackTrigger

/**
 * Tells whether the rating feedback sheet is held back for a trigger. Nothing in the tree records
 * a suppression yet, so no trigger is held back.
 */
object FeedbackSuppression {
    fun isSuppressed(trigger: FeedbackTrigger): Boolean = false
}
