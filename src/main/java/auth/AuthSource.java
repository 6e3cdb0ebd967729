package auth;

import buildconfig.BuildSettings;
import settings.SettingsStorage;

/**
 * Holds the settings storage and the build settings that the container wires into it.
 */
public final class AuthSource {
    public final SettingsStorage settingsStorage;
    public final BuildSettings buildSettings;

    public AuthSource(SettingsStorage settingsStorage, BuildSettings buildSettings) {
        this.settingsStorage = settingsStorage;
        this.buildSettings = buildSettings;
    }
}
