package auth;

import app.injection.ApiClientProvider;
import settings.SettingsCacheFactory;

/**
 * Holds the cache manager and the api client that the container wires into it.
 */
public final class AuthHandlerFactory {
    public final SettingsCacheFactory cacheManager;
    public final ApiClientProvider apiClient;

    public AuthHandlerFactory(SettingsCacheFactory cacheManager, ApiClientProvider apiClient) {
        this.cacheManager = cacheManager;
        this.apiClient = apiClient;
    }
}
