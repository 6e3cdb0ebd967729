/*
 * Sets an OnboardingStartFragment's view model factory from the InstanceFactory in its public
 * provider field, which starts null and must be assigned before inject, as
 * OnboardingStartFragmentInjectorFactory does.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.onboarding.presentation.start.OnboardingStartFragment;
import eu.telmetix.shop.onboarding.presentation.start.OnboardingStartViewModel;

public final class OnboardingStartFragmentInjector implements AndroidInjector {
    public provider.InstanceFactory provider;

    @Override
    public void inject(Object obj) {
        OnboardingStartFragment onboardingStartFragment = (OnboardingStartFragment) obj;
        Object viewModelFactory = this.provider.instance;
        onboardingStartFragment.viewModelFactory = (OnboardingStartViewModel.OnboardingStartViewModelFactory) viewModelFactory;
    }
}
