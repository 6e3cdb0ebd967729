package auth;

import app.injection.BuildConfigProvider;
import settings.SettingsCacheFactory;

/**
 * Holds the cache manager and the api client that the container wires into it. The kind says which
 * of the container's bindings it stands for.
 */
public final class AuthSourceFactory {
    public final SettingsCacheFactory cacheManager;
    public final BuildConfigProvider apiClient;
    public final int kind;

    public AuthSourceFactory(SettingsCacheFactory cacheManager, BuildConfigProvider apiClient, int kind) {
        this.cacheManager = cacheManager;
        this.apiClient = apiClient;
        this.kind = kind;
    }
}
