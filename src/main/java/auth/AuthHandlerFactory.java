package auth;

import app.injection.BuildConfigProvider;
import settings.SettingsCacheFactory;

/**
 * Holds the cache manager and the api client that the container wires into it.
 */
public final class AuthHandlerFactory {
    public final SettingsCacheFactory cacheManager;
    public final BuildConfigProvider apiClient;

    public AuthHandlerFactory(SettingsCacheFactory cacheManager, BuildConfigProvider apiClient) {
        this.cacheManager = cacheManager;
        this.apiClient = apiClient;
    }
}
