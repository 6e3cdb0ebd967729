/*
 * Holds the onboarding start state, which is only the deep link. It exposes the navigator
 * internally so the fragment can read the current step, and is built through the assisted factory
 * below.
 */
package eu.telmetix.shop.onboarding.presentation.start

import app.common2.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import onboarding.OnboardingNavigator
import app.onboarding3.OnboardingStartViewState

class OnboardingStartViewModel @AssistedInject constructor(
    @Assisted deeplinkData: String?,
    internal val onboardingStateHandler: OnboardingNavigator,
) : BaseViewModel<OnboardingStartViewState, OnboardingStartSideEffect>(
    initialState = OnboardingStartViewState(
        deeplinkData = deeplinkData
    )
) {
    @AssistedFactory
    interface OnboardingStartViewModelFactory {
        fun create(deeplinkData: String?): OnboardingStartViewModel
    }
}
