package app.ads.banner;

import android.content.Context;

import app.deviceinfo.DeviceInfo;
import app.featureflag.FeatureFlagProvider;
import app.injection.ContextProvider2;
import app.injection.DeviceInfoProvider;

/**
 * Builds a new BannerSizeResolver on every get(); each dependency is pulled from its provider at
 * call time, not at construction.
 */
public final class BannerStateProvider implements qs.b_2 {
    public final qs.d_2<Context> contextProvider;
    public final qs.d_2<DeviceInfo> configProvider;
    public final qs.d_2<FeatureFlagProvider> trackerProvider;

    public BannerStateProvider(ContextProvider2 provider, DeviceInfoProvider provider2, qs.d_2 provider3) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.trackerProvider = provider3;
    }

    @Override
    public final Object get() {
        // The casts assume each provider yields the declared type; a mismatch fails here with
        // ClassCastException.
        return new BannerSizeResolver((Context) this.contextProvider.get(), (DeviceInfo) this.configProvider.get(), (FeatureFlagProvider) this.trackerProvider.get());
    }
}
