package auth;

import app.injection.BuildConfigProvider;
import settings.SettingsCacheFactory;

/**
 * Holds the cache manager, the api client and the auth token factory that the container wires into
 * it.
 */
public final class AuthServiceFactory {
    public final SettingsCacheFactory cacheManager;
    public final BuildConfigProvider apiClient;
    public final AuthTokenFactory authTokenFactory;

    public AuthServiceFactory(SettingsCacheFactory cacheManager, BuildConfigProvider apiClient, AuthTokenFactory authTokenFactory) {
        this.cacheManager = cacheManager;
        this.apiClient = apiClient;
        this.authTokenFactory = authTokenFactory;
    }
}
