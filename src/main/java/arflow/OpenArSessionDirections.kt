package arflow

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface

/** From the onboarding video to the AR session, with the input and surface it was opened for. */
data class OpenArSessionDirections(val input: ARInput, val surface: ARSurface) : NavDirections {
    override val actionId: Int = R.id.action_onboardingVideoFragment_to_arSessionFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("input", input)
            putSerializable("surface", surface)
        }
}
