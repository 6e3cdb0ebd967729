package auth;

import android.content.SharedPreferences;

import app.config.EnvironmentConfig;
import app.di2.BaseUrlBuilder;
import app.injection.BuildConfigProvider;
import di.ValueProvider;
import locale.LocaleMapperImpl;
import locale.LocalePreferences;
import settings.SettingsCacheFactory;
import tracking.TrackingParams;

/**
 * Builds the web shop's base URL builder over the stored locale (the app's preferences, which the
 * cache manager's network module hands out), the tracking params and the build settings.
 */
public final class AuthTokenFactory implements ValueProvider<BaseUrlBuilder> {
    public final SettingsCacheFactory cacheManager;
    public final ValueProvider<TrackingParams> trackingParams;
    public final BuildConfigProvider apiClient;

    public AuthTokenFactory(SettingsCacheFactory cacheManager, ValueProvider<TrackingParams> trackingParams, BuildConfigProvider apiClient) {
        this.cacheManager = cacheManager;
        this.trackingParams = trackingParams;
        this.apiClient = apiClient;
    }

    @Override
    public BaseUrlBuilder get() {
        SharedPreferences preferences = (SharedPreferences) cacheManager.networkModule.get();
        return new BaseUrlBuilder(new LocalePreferences(preferences, new LocaleMapperImpl()), trackingParams.get(), (EnvironmentConfig) apiClient.get());
    }
}
