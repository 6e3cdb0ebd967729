/*
 * Builds the location onboarding view model for any requested class through an unchecked cast. It
 * uses the fragment's injected assisted factory and its navArgs deeplink data, so it must run
 * after injection.
 */
package eu.telmetix.shop.onboarding.presentation.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class OnboardingViewModelFactory(private val fragment: LocationPermissionOnboardingFragment) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return with(fragment) {
            // Provide launched deeplink data to viewModel
            onboardingViewModelFactory.create(navArgs.deeplinkData) as T
        }
    }
}
