package auth;

import buildconfig.BuildSettings;
import settings.SettingsStorage;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class AuthSource {
    public final SettingsStorage settingsStorage;
    public final BuildSettings buildSettings;

    public AuthSource(SettingsStorage settingsStorage, BuildSettings buildSettings) {
        this.settingsStorage = settingsStorage;
        this.buildSettings = buildSettings;
    }
}
