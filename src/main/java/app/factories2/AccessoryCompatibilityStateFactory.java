/*
 * Provider that builds a new AccessoryCompatibilityDependencies on each get. It pulls the
 * environment config and feature flags from its two providers at that moment rather than at
 * construction.
 */
package app.factories2;

import app.config.EnvironmentConfig;
import app.featureflag.FeatureFlagProvider;
import app.injection.BuildConfigProvider;
import provider.InstanceProvider;
import provider.Provider;

import eu.telmetix.shop.presentation.product.accessorycompatibility.AccessoryCompatibilityDependencies;

public final class AccessoryCompatibilityStateFactory implements InstanceProvider {
    public final Provider<EnvironmentConfig> stockProvider;
    public final Provider<FeatureFlagProvider> viewModelProvider;

    /**
     * The constructor takes the config source first, while get reads the feature flags first. Both
     * are passed to AccessoryCompatibilityDependencies with the config first.
     */
    public AccessoryCompatibilityStateFactory(BuildConfigProvider buildConfigProvider, Provider provider) {
        this.viewModelProvider = provider;
        this.stockProvider = buildConfigProvider;
    }

    @Override // provider.InstanceProvider
    public final Object get() {
        FeatureFlagProvider featureFlags = this.viewModelProvider.get();
        EnvironmentConfig environmentConfig = this.stockProvider.get();
        return new AccessoryCompatibilityDependencies(environmentConfig, featureFlags);
    }
}
