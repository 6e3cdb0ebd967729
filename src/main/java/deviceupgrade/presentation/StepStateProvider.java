/*
 * Dagger factory whose get builds a new DeviceUpgradeInitialScreenState on every call from an
 * image URL builder and feature flags, each fetched from its provider at that moment.
 */
package deviceupgrade.presentation;

import app.di2.ImageUrlBuilder;
import app.featureflag.FeatureFlagProvider;
import app.services.AppServiceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StepStateProvider implements Factory {
    public final AppServiceProvider source;
    public final Provider<FeatureFlagProvider> valueProvider;

    public StepStateProvider(AppServiceProvider appServiceProvider, Provider provider) {
        this.source = appServiceProvider;
        this.valueProvider = provider;
    }

    @Override // qs.b_2
    public final Object get() {
        // The source result is cast, so a provider yielding anything other than an ImageUrlBuilder
        // fails here with ClassCastException.
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) this.source.get();
        FeatureFlagProvider featureFlags = this.valueProvider.get();
        return new DeviceUpgradeInitialScreenState(imageUrlBuilder, featureFlags);
    }
}
