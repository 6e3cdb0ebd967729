package auth;

import app.injection.ApiClientProvider;
import settings.SettingsCacheFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class AuthSourceFactory {
    public final SettingsCacheFactory cacheManager;
    public final ApiClientProvider apiClient;
    public final int kind;

    public AuthSourceFactory(SettingsCacheFactory cacheManager, ApiClientProvider apiClient, int kind) {
        this.cacheManager = cacheManager;
        this.apiClient = apiClient;
        this.kind = kind;
    }
}
