package weltetec

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface
import feedbackrating.FeedbackRatingCategory

/**
 * Back from the AR session, the surface choice opens the rating feedback sheet for placing a
 * virtual TV in AR (`FeedbackTrigger.PLACE_VIRTUAL_TV_AR`).
 */
class WelteTecFragmentDirections : NavDirections {
    override val actionId: Int = R.id.action_global_feedback_rating

    override val arguments: Bundle
        get() = Bundle().apply { putString("feedbackRatingCategory", FeedbackRatingCategory.PLACE_VIRTUAL_TV_AR.name) }
}

/** From the surface choice to the onboarding video for the chosen [surface]. */
data class ToOnboardingVideoDirections(val input: ARInput, val surface: ARSurface) : NavDirections {
    override val actionId: Int = R.id.action_welteTecFragment_to_onboardingVideoFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("input", input)
            putSerializable("surface", surface)
        }
}

/** From the surface choice straight to the AR session, once the onboarding video was seen. */
data class ToArSessionDirections(val input: ARInput, val surface: ARSurface) : NavDirections {
    override val actionId: Int = R.id.action_welteTecFragment_to_arSessionFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("input", input)
            putSerializable("surface", surface)
        }
}
