package weltetec

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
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

    override fun openArSession(arInput: ARInput, surface: ARSurface) {
        fragment.findNavController().navigate(sessionDirections(arInput, surface))
    }

    /** The onboarding video until it has been seen (its view model marks `SEEN_ON_BOARDING`), the session after that. */
    fun sessionDirections(arInput: ARInput, surface: ARSurface): NavDirections =
        if (arPreferences.sharedPreferences.getBoolean("SEEN_ON_BOARDING", false)) {
            ToArSessionDirections(arInput, surface)
        } else {
            ToOnboardingVideoDirections(arInput, surface)
        }

    override fun close() {
        fragment.findNavController().popBackStack(R.id.arLoadingFragment, true)
    }
}
