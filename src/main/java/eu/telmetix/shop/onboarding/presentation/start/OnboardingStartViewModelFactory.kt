/*
 * Builds the start view model through the fragment's injected assisted factory, passing the deep
 * link nav argument; the unchecked cast assumes only that view model is requested.
 */
package eu.telmetix.shop.onboarding.presentation.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OnboardingStartViewModelFactory(
    private val fragment: OnboardingStartFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = fragment.viewModelFactory.create(
        deeplinkData = fragment.navArguments.onboardingDeeplinkData
    ) as T
}
