package auth;

import buildconfig.BuildSettings;
import settings.SettingsStorage;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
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
