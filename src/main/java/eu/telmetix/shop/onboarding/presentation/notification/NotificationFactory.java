/*
 * Builds a NotificationOnboardingViewModel from two caller arguments, seven provider values and
 * one mapper constructed in place. Providers are read on every create call, so each view model
 * gets the values current at that moment.
 */
package eu.telmetix.shop.onboarding.presentation.notification;

import onboardingnotification.NotificationOnboardingDependencies;
import preferences.data.NotificationPreferenceMapper;

/**
 * Creates {@link NotificationOnboardingViewModel} instances, combining the assisted arguments with injected dependencies.
 */
public final class NotificationFactory implements NotificationOnboardingViewModel.NotificationOnboardingViewModelFactory {
  public final NotificationOnboardingDependencies dependencies;

  public NotificationFactory(NotificationOnboardingDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public NotificationOnboardingViewModel create(String source, boolean isStandalone) {
    // A new NotificationPreferenceMapper is built per call rather than drawn from the bundle, so
    // view models never share one; isStandalone is passed straight through as the second argument.
    return new NotificationOnboardingViewModel(source, isStandalone, dependencies.mireNorConfigProvider.get(), dependencies.trackerProvider.get(), dependencies.onboardingNavigatorProvider.get(), dependencies.notificationPreferencesProvider.get(), dependencies.pushPreferenceTagProvider.get(), new NotificationPreferenceMapper(), dependencies.featureFlagProvider.get(), dependencies.nodeValueProvider.get());
  }
}
