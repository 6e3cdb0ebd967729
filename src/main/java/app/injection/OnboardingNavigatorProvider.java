package app.injection;

import android.content.SharedPreferences;
import contextbound.ContextBoundProviderFactory;
import di.ValueProvider;
import network.NetworkFactory;
import onboarding.OnboardingNavigator;
import onboarding.PreferencesOnboardingNavigator;
import app.featureflag.DefaultFeatureFlagProvider;
import settings.SettingsCacheFactory;

/**
 * Builds the onboarding navigator from the analytics config, the cache manager, the network module,
 * the context bound provider and the order provider it holds.
 */
public final class OnboardingNavigatorProvider implements ValueProvider<OnboardingNavigator> {
    public final CoreModule analyticsConfig;
    public final SettingsCacheFactory cacheManager;
    public final NetworkFactory networkModule;
    public final ContextBoundProviderFactory contextBoundProvider;
    public final ValueProvider<DefaultFeatureFlagProvider> orderProvider;

    public OnboardingNavigatorProvider(CoreModule analyticsConfig, SettingsCacheFactory cacheManager, NetworkFactory networkModule, ContextBoundProviderFactory contextBoundProvider, ValueProvider<DefaultFeatureFlagProvider> orderProvider) {
        this.analyticsConfig = analyticsConfig;
        this.cacheManager = cacheManager;
        this.networkModule = networkModule;
        this.contextBoundProvider = contextBoundProvider;
        this.orderProvider = orderProvider;
    }

    @Override
    public OnboardingNavigator get() {
        // The step reached is kept in the preferences that the network module hands out.
        return new PreferencesOnboardingNavigator((SharedPreferences) networkModule.get());
    }
}
