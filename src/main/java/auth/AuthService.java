package auth;

import buildconfig.BuildSettings;
import settings.SettingsStorage;

/**
 * Holds the settings storage, the build settings and the auth token that the container wires into
 * it.
 */
public final class AuthService {
    public final SettingsStorage settingsStorage;
    public final BuildSettings buildSettings;
    public final AuthToken authToken;

    public AuthService(SettingsStorage settingsStorage, BuildSettings buildSettings, AuthToken authToken) {
        this.settingsStorage = settingsStorage;
        this.buildSettings = buildSettings;
        this.authToken = authToken;
    }
}
