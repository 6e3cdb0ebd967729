/*
 * Builds a LanguageAndRegionViewModel from a caller-supplied source string plus nine values taken
 * from the held dependency bundle. Each provider is read once per create call, so every view model
 * gets whatever the providers return at that moment.
 */
package eu.telmetix.shop.onboarding.presentation.languageandregion;

import app.onboarding.languageregion.LanguageRegionDependencies;

/**
 * Creates {@link LanguageAndRegionViewModel} instances, combining the assisted argument with injected dependencies.
 */
public final class LanguageAndRegionFactory implements LanguageAndRegionViewModel.LanguageAndRegionViewModelFactory {
  /**
   * Set once in the constructor; a null bundle makes every create call throw NullPointerException
   * on first field access.
   */
  public final LanguageRegionDependencies dependencies;

  public LanguageAndRegionFactory(LanguageRegionDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public LanguageAndRegionViewModel create(String source) {
    // Source goes second, after the locale manager, so argument order must match the view model
    // constructor exactly.
    return new LanguageAndRegionViewModel(dependencies.localeManagerProvider.get(), source, dependencies.nodeValueProvider.get(), dependencies.trackerProvider.get(), dependencies.onboardingNavigatorProvider.get(), dependencies.notificationPreferencesProvider.get(), dependencies.localePreferencesProvider.get(), dependencies.localeMapperProvider.get(), dependencies.featureFlagsProvider.get(), dependencies.localeEventBusProvider.get());
  }
}
