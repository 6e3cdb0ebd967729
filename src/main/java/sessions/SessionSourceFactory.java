package sessions;

import app.injection.BuildConfigProvider;
import settings.SettingsCacheFactory;
import di.ValueProvider;

/**
 * Builds the session source from the session source, the cache manager and the api client it holds.
 */
public final class SessionSourceFactory implements ValueProvider<SessionSource> {
    public final SessionModule sessionSource;
    public final SettingsCacheFactory cacheManager;
    public final BuildConfigProvider apiClient;

    public SessionSourceFactory(SessionModule sessionSource, SettingsCacheFactory cacheManager, BuildConfigProvider apiClient) {
        this.sessionSource = sessionSource;
        this.cacheManager = cacheManager;
        this.apiClient = apiClient;
    }

    @Override
    public SessionSource get() {
        return new SessionSource(sessionSource, cacheManager, apiClient);
    }
}
