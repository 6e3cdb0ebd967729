package auth;

import app.config.EnvironmentConfig;
import settings.SettingsStorage;

/**
 * Holds the settings storage and the build settings that the container wires into it.
 */
public final class AuthSource {
    public final SettingsStorage settingsStorage;
    public final EnvironmentConfig buildSettings;

    public AuthSource(SettingsStorage settingsStorage, EnvironmentConfig buildSettings) {
        this.settingsStorage = settingsStorage;
        this.buildSettings = buildSettings;
    }
}
