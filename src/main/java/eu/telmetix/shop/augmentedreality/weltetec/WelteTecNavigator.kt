package eu.telmetix.shop.augmentedreality.weltetec

import androidx.fragment.app.Fragment
import eu.telmetix.shop.augmentedreality.ARInput

/**
 * Navigation out of the choose-surface screen.
 */
interface WelteTecNavigator {
    /** The screen that navigates. */
    val fragment: Fragment

    /** Opens the AR session for [arInput] on the chosen [surface]. */
    fun openArSession(arInput: ARInput, surface: ARSurface)

    /** Leaves the AR flow. */
    fun close()
}
