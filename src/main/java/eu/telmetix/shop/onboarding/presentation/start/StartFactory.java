/*
 * Creates an OnboardingStartViewModel from a source string and the navigator read from the stored
 * bundle.
 */
package eu.telmetix.shop.onboarding.presentation.start;

import onboardingstart.OnboardingStartDependencies;

/**
 * Creates {@link OnboardingStartViewModel} instances, combining the assisted argument with injected dependencies.
 */
public final class StartFactory implements OnboardingStartViewModel.OnboardingStartViewModelFactory {
  public final OnboardingStartDependencies dependencies;

  public StartFactory(OnboardingStartDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public OnboardingStartViewModel create(String source) {
    // The navigator provider is read on each call, so every view model receives the value it
    // returns at creation time.
    return new OnboardingStartViewModel(source, dependencies.onboardingNavigatorProvider.get());
  }
}
