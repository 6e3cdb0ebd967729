package app.adapters2

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheetViewState

/**
 * Navigation action from the AR session to the explanation of a frame or ambient television, with
 * its view state under the key that ExplanationSheetArgs reads.
 */
data class ExplanationDirection(val viewState: ExplanationSheetViewState) : NavDirections {
    override val actionId: Int = R.id.action_arSessionFragment_to_explanationSheetFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("viewState", viewState) }
}
