package auth;

import app.injection.BuildConfigProvider;
import di.ValueProvider;
import settings.SettingsCacheFactory;
import tracking.TrackingParams;

/**
 * Holds the cache manager, the tracking params and the api client that the container wires into it.
 */
public final class AuthTokenFactory {
    public final SettingsCacheFactory cacheManager;
    public final ValueProvider<TrackingParams> trackingParams;
    public final BuildConfigProvider apiClient;

    public AuthTokenFactory(SettingsCacheFactory cacheManager, ValueProvider<TrackingParams> trackingParams, BuildConfigProvider apiClient) {
        this.cacheManager = cacheManager;
        this.trackingParams = trackingParams;
        this.apiClient = apiClient;
    }
}
