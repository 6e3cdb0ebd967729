/*
 * Dagger factory that creates a new BannerSizeResolver on each get from the Context, DeviceInfo
 * and FeatureFlagProvider supplied by its three providers.
 */
package app.ads.banner;

import android.content.Context;

import app.deviceinfo.DeviceInfo;
import app.featureflag.FeatureFlagProvider;
import app.injection.ContextProvider2;
import app.injection.DeviceInfoProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BannerStateProvider implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<DeviceInfo> configProvider;
    public final Provider<FeatureFlagProvider> trackerProvider;

    /**
     * The third provider is taken as a raw Provider and its result is cast to FeatureFlagProvider
     * in get, so a wrong binding fails only when get runs.
     */
    public BannerStateProvider(ContextProvider2 provider, DeviceInfoProvider provider2, Provider provider3) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.trackerProvider = provider3;
    }

    @Override
    public final Object get() {
        return new BannerSizeResolver((Context) this.contextProvider.get(), (DeviceInfo) this.configProvider.get(), (FeatureFlagProvider) this.trackerProvider.get());
    }
}
