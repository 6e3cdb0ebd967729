package sessions;

import app.injection.ApiClientProvider;
import settings.SettingsCacheFactory;
import di.ValueProvider;

/**
 * Builds {@link SessionSource} for the container from the inputs it is given.
 */
public final class SessionSourceFactory implements ValueProvider<SessionSource> {
    public final SessionModule sessionSource;
    public final SettingsCacheFactory cacheManager;
    public final ApiClientProvider apiClient;

    public SessionSourceFactory(SessionModule sessionSource, SettingsCacheFactory cacheManager, ApiClientProvider apiClient) {
        this.sessionSource = sessionSource;
        this.cacheManager = cacheManager;
        this.apiClient = apiClient;
    }

    @Override
    public SessionSource get() {
        return new SessionSource(sessionSource, cacheManager, apiClient);
    }
}
