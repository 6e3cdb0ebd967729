/*
 * Bundles nine providers for the language-and-region onboarding flow without resolving any of
 * them. Each field hands out values only when a caller invokes get on it.
 */
package app.onboarding.languageregion;

import app.analytics6.Tracker;
import app.hemingway.fields.NodeValue;
import app.featureflag.FeatureFlagProvider;
import app.locale.factory.SimpleFactory;
import app.notifications.preferences.NotificationPreferences;
import locale.LocaleEventBus;
import locale.LocaleManager;
import locale.LocaleMapper;
import locale.LocalePreferences;
import onboarding.OnboardingNavigator;
import provider.Provider;

public final class LanguageRegionDependencies {
    public final Provider<LocaleManager> localeManagerProvider;
    public final Provider<NodeValue> nodeValueProvider;
    public final Provider<Tracker> trackerProvider;
    public final Provider<OnboardingNavigator> onboardingNavigatorProvider;
    public final Provider<NotificationPreferences> notificationPreferencesProvider;
    public final Provider<LocalePreferences> localePreferencesProvider;
    public final Provider<LocaleMapper> localeMapperProvider;
    public final Provider<FeatureFlagProvider> featureFlagsProvider;
    public final Provider<LocaleEventBus> localeEventBusProvider;

    /**
     * Each argument is assigned directly to the matching provider field in order, so the order of
     * arguments matters.
     */
    public LanguageRegionDependencies(Provider localeStore, Provider productViewTracker, Provider pairProvider, Provider onboardingNavigatorProvider, Provider serviceFactory, Provider localeSettingsProvider, SimpleFactory simpleFactory, Provider featureFlagsProvider, Provider localeEventBusProvider) {
        this.localeManagerProvider = localeStore;
        this.nodeValueProvider = productViewTracker;
        // Unchecked cast: pairProvider must supply Tracker values, or reading them through
        // trackerProvider fails with a ClassCastException.
        this.trackerProvider = (Provider<Tracker>) (Provider) pairProvider;
        this.onboardingNavigatorProvider = onboardingNavigatorProvider;
        this.notificationPreferencesProvider = serviceFactory;
        this.localePreferencesProvider = localeSettingsProvider;
        // This assignment compiles only because SimpleFactory is itself a Provider. Here it serves
        // as the source of LocaleMapper values.
        this.localeMapperProvider = simpleFactory;
        this.featureFlagsProvider = featureFlagsProvider;
        this.localeEventBusProvider = localeEventBusProvider;
    }
}
