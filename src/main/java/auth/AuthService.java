package auth;

import app.config.EnvironmentConfig;
import settings.SettingsStorage;

/**
 * Holds the settings storage, the build settings and the auth token that the container wires into
 * it.
 */
public final class AuthService {
    public final SettingsStorage settingsStorage;
    public final EnvironmentConfig buildSettings;
    public final AuthToken authToken;

    public AuthService(SettingsStorage settingsStorage, EnvironmentConfig buildSettings, AuthToken authToken) {
        this.settingsStorage = settingsStorage;
        this.buildSettings = buildSettings;
        this.authToken = authToken;
    }
}
