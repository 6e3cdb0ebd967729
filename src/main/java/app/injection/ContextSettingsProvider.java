/*
 * Dagger factory that builds a new ContextSettings on every get call from the Android Context and
 * the DeviceInfo supplied by its two providers.
 */
package app.injection;

import android.content.Context;

import app.deviceinfo.DeviceInfo;
import app.settings.ContextSettings;

public final class ContextSettingsProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<DeviceInfo> settingsProvider;

    public ContextSettingsProvider(AnalyticsConfigModule module, ContextProvider2 contextProvider, DeviceInfoProvider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried at get time rather than at construction, so each call
        // receives whatever they return at that moment.
        Context context = contextProvider.get();
        DeviceInfo deviceInfo = settingsProvider.get();
        return new ContextSettings(context, deviceInfo);
    }
}
