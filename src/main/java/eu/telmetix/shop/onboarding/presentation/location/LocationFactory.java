/*
 * Produces a LocationPermissionOnboardingViewModel by pairing the source string with four provider
 * values read from the stored dependency bundle at each create call.
 */
package eu.telmetix.shop.onboarding.presentation.location;

import app.onboarding.location.LocationDependencies;

/**
 * Creates {@link LocationPermissionOnboardingViewModel} instances, combining the assisted argument with injected dependencies.
 */
public final class LocationFactory implements LocationPermissionOnboardingViewModel.Factory {
  public final LocationDependencies dependencies;

  public LocationFactory(LocationDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public LocationPermissionOnboardingViewModel create(String source) {
    // Source comes first here; the tracker, node value, navigator and feature flag values follow
    // in constructor order.
    return new LocationPermissionOnboardingViewModel(source, dependencies.trackerProvider.get(), dependencies.nodeValueProvider.get(), dependencies.onboardingNavigatorProvider.get(), dependencies.featureFlagProvider.get());
  }
}
