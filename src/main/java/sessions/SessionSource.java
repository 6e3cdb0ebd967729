package sessions;

import app.injection.ApiClientProvider;
import settings.SettingsCacheFactory;

/**
 * Holds the session source, the cache manager and the api client that the container wires into it.
 */
public final class SessionSource {
    public final SessionModule sessionSource;
    public final SettingsCacheFactory cacheManager;
    public final ApiClientProvider apiClient;

    public SessionSource(SessionModule sessionSource, SettingsCacheFactory cacheManager, ApiClientProvider apiClient) {
        this.sessionSource = sessionSource;
        this.cacheManager = cacheManager;
        this.apiClient = apiClient;
    }
}
