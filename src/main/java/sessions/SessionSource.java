package sessions;

import app.injection.BuildConfigProvider;
import settings.SettingsCacheFactory;

/**
 * Holds the session source, the cache manager and the api client that the container wires into it.
 */
public final class SessionSource {
    public final SessionModule sessionSource;
    public final SettingsCacheFactory cacheManager;
    public final BuildConfigProvider apiClient;

    public SessionSource(SessionModule sessionSource, SettingsCacheFactory cacheManager, BuildConfigProvider apiClient) {
        this.sessionSource = sessionSource;
        this.cacheManager = cacheManager;
        this.apiClient = apiClient;
    }
}
