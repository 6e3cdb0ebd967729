package onboardingstart;

import onboarding.OnboardingNavigator;
import provider.Provider;

/**
 * Holds the provider used to build the onboarding start screen's view model; the navigator is
 * fetched from it each time a view model is made.
 */
public final class OnboardingStartDependencies {
    public final Provider<OnboardingNavigator> onboardingNavigatorProvider;

    public OnboardingStartDependencies(Provider<OnboardingNavigator> onboardingNavigatorProvider) {
        this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    }
}
