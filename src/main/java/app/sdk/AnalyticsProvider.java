/*
 * Dagger factory whose get builds a ua2 from a DeeplinkViewModel obtained through
 * ApiServiceProvider, a DeviceInfo and a BuildConstants. Each get asks all three providers again,
 * and because ApiServiceProvider.get builds a new Retrofit each time, each ua2 gets a service from
 * its own Retrofit.
 */
package app.sdk;

import app.config.BuildConstants;

import app.deviceinfo.DeviceInfo;

import app.injection.AnalyticsConfigProvider;
import app.injection.DeviceInfoProvider;

import com.google.android.gms.internal.ads.ua2;

import dagger.internal.Factory;
import provider.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsProvider implements Factory {
    public final ApiServiceProvider apiService;
    public final Provider<DeviceInfo> userDeviceInfoProvider;
    public final Provider<BuildConstants> appInfoProvider;

    public AnalyticsProvider(ArPhotoNavigationCommand arPhotoNavigationCommand, ApiServiceProvider apiServiceProvider, DeviceInfoProvider deviceInfoProvider, AnalyticsConfigProvider analyticsConfigProvider) {
        this.apiService = apiServiceProvider;
        this.userDeviceInfoProvider = deviceInfoProvider;
        this.appInfoProvider = analyticsConfigProvider;
    }

    @Override
    public final Object get() {
        DeeplinkViewModel deeplinkViewModel = (DeeplinkViewModel) this.apiService.get();
        DeviceInfo userDeviceInfo = this.userDeviceInfoProvider.get();
        BuildConstants buildConstants = this.appInfoProvider.get();
        // Both values are null-checked before construction, so a provider that returns null fails
        // here rather than inside ua2.
        Intrinsics.checkNotNullParameter(userDeviceInfo, "userDeviceInformationProvider");
        Intrinsics.checkNotNullParameter(buildConstants, "appInformationProvider");
        return new ua2(deeplinkViewModel, userDeviceInfo, buildConstants);
    }
}
