package settings;

import android.content.SharedPreferences;

/**
 * Holds the shared preferences and the settings serializer that the container wires into it.
 */
public final class SettingsStorage {
    public final SharedPreferences sharedPreferences;
    public final SettingsSerializer settingsSerializer;

    public SettingsStorage(SharedPreferences sharedPreferences, SettingsSerializer settingsSerializer) {
        this.sharedPreferences = sharedPreferences;
        this.settingsSerializer = settingsSerializer;
    }
}
