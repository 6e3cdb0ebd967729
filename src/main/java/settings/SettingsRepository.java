package settings;

import logging.Logger;

/**
 * Holds the settings storage, the settings serializer and the logger that the container wires into
 * it.
 */
public final class SettingsRepository {
    public final SettingsStorage settingsStorage;
    public final SettingsSerializer settingsSerializer;
    public final Logger logger;

    public SettingsRepository(SettingsStorage settingsStorage, SettingsSerializer settingsSerializer, Logger logger) {
        this.settingsStorage = settingsStorage;
        this.settingsSerializer = settingsSerializer;
        this.logger = logger;
    }
}
