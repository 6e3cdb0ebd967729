/*
 * Describes a navigation action to a text-only feedback bottom sheet, passing an optional category
 * string that defaults to "NOTIFICATIONS_ENTRANCE".
 */
package app.gartatec.wiring

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

public data class ActionToFeedbackTextOnlyBottomSheet(
    public val feedbackTextOnlyCategory: String? = "NOTIFICATIONS_ENTRANCE"
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_gartaTecFragment_to_feedbackTextOnlyBottomSheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null category is still put under the key, as a null value.
            result.putString("feedbackTextOnlyCategory", this.feedbackTextOnlyCategory)
            return result
        }

    override fun toString(): String =
        "ActionGartaTecFragmentToFeedbackTextOnlyBottomSheet(feedbackTextOnlyCategory=$feedbackTextOnlyCategory)"
}
