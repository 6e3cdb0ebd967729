package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.onboarding.presentation.start.OnboardingStartFragment;
import eu.telmetix.shop.onboarding.presentation.start.OnboardingStartViewModel;

/**
 * provider is set by OnboardingStartFragmentInjectorFactory; inject fails if it is left null.
 */
public final class OnboardingStartFragmentInjector implements AndroidInjector {
    public qs.c_2 provider;

    @Override
    public void inject(Object obj) {
        OnboardingStartFragment onboardingStartFragment = (OnboardingStartFragment) obj;
        Object viewModelFactory = this.provider.a;
        onboardingStartFragment.viewModelFactory = (OnboardingStartViewModel.OnboardingStartViewModelFactory) viewModelFactory;
    }
}
