package deviceupgrade.presentation;

import app.di2.ImageUrlBuilder;
import app.featureflag.FeatureFlagProvider;
import app.services.AppServiceProvider;

/**
 * Builds a new initial screen state on each get, pulling the image URL builder and feature flags
 * from their providers at that moment.
 */
public final class StepStateProvider implements qs.b_2 {
    public final AppServiceProvider source;
    public final qs.d_2<FeatureFlagProvider> valueProvider;

    public StepStateProvider(AppServiceProvider appServiceProvider, qs.d_2 provider) {
        this.source = appServiceProvider;
        this.valueProvider = provider;
    }

    @Override // qs.b_2
    public final Object get() {
        // The source returns an untyped value, which is cast here to ImageUrlBuilder.
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) this.source.get();
        FeatureFlagProvider featureFlags = this.valueProvider.get();
        return new DeviceUpgradeInitialScreenState(imageUrlBuilder, featureFlags);
    }
}
