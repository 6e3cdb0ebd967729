package weltetec

import androidx.fragment.app.Fragment
import arflow.ArPreferences
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface
import eu.telmetix.shop.augmentedreality.weltetec.WelteTecNavigator
import navigation.findNavController

/**
 * The surface choice's navigation: a chosen surface opens the AR session through the onboarding
 * video the first time; closing leaves the AR flow.
 */
class WelteTecNavigatorImpl(override val fragment: Fragment, private val arPreferences: ArPreferences) : WelteTecNavigator {

    /** The onboarding video until it has been seen (its view model marks `SEEN_ON_BOARDING`), the session after that. */
    override fun openArSession(arInput: ARInput, surface: ARSurface) {
        fragment.findNavController().navigate(
            if (arPreferences.sharedPreferences.getBoolean("SEEN_ON_BOARDING", false)) {
                ToArSessionDirections(arInput, surface)
            } else {
                ToOnboardingVideoDirections(arInput, surface)
            }
        )
    }

    override fun close() {
        fragment.findNavController().popBackStack(R.id.arLoadingFragment, true)
    }
}
