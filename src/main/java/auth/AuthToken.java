package auth;

import app.config.EnvironmentConfig;
import settings.SettingsStorage;
import tracking.TrackingParams;

/**
 * Holds the settings storage, the tracking params and the build settings that the container wires
 * into it.
 */
public final class AuthToken {
    public final SettingsStorage settingsStorage;
    public final TrackingParams trackingParams;
    public final EnvironmentConfig buildSettings;

    public AuthToken(SettingsStorage settingsStorage, TrackingParams trackingParams, EnvironmentConfig buildSettings) {
        this.settingsStorage = settingsStorage;
        this.trackingParams = trackingParams;
        this.buildSettings = buildSettings;
    }
}
