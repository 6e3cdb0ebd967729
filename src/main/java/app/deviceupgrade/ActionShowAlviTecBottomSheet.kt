/*
 * Navigation action that opens the question-explanation bottom sheet, handing over a question and
 * an explanation string under the keys "question" and "explanation".
 */
package app.deviceupgrade

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class ActionShowAlviTecBottomSheet(
    val question: String,
    val explanation: String,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_show_question_explanation_bottom_sheet

    /**
     * A new Bundle is built on every read, so callers never share one instance.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("question", question)
            bundle.putString("explanation", explanation)
            return bundle
        }
}
