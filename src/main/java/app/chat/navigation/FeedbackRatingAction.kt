/*
 * Navigation directions from the chat screen to the feedback rating graph. Each navigation carries
 * the fixed DIGITAL_ASSISTANT category and the given extra values.
 */
package app.chat.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.feedback.ui.screen.bottomsheet.FeedbackBottomSheetExtraValueNavArgument

data class FeedbackRatingAction(
    val extraValues: Array<FeedbackBottomSheetExtraValueNavArgument>
) : NavDirections {
    override val actionId: Int = R.id.action_chatFragment_to_feedback_rating_nav_graph

    /**
     * A new Bundle is built on every read, so changes to the array's elements appear in later
     * bundles.
     */
    override val arguments: Bundle
        get() = bundleOf(
            "feedbackRatingCategory" to "DIGITAL_ASSISTANT",
            "extraValues" to extraValues
        )

    // The feedback rating category is always DIGITAL_ASSISTANT, so it only adds a fixed part.
    override fun hashCode(): Int = 180045225 + extraValues.contentHashCode()

    /**
     * Prints the array's contents, where the data class default would show only its reference.
     */
    override fun toString(): String =
        "ActionChatFragmentToFeedbackRatingNavGraph(feedbackRatingCategory=DIGITAL_ASSISTANT, extraValues=" +
            extraValues.contentToString() + ")"
}
