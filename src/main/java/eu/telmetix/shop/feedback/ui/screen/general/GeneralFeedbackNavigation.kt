package eu.telmetix.shop.feedback.ui.screen.general

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import tracking.ProfileTracker

/** Where the general feedback screen goes: back to the account tab it was opened from. */
class GeneralFeedbackNavigation(
    private val tracker: ProfileTracker,
    private val fragment: Fragment,
) {
    fun close() {
        fragment.findNavController().popBackStack()
    }
}
