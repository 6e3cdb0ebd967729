package settings;

import android.content.SharedPreferences;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class SettingsStorage {
    public final SharedPreferences sharedPreferences;
    public final SettingsSerializer settingsSerializer;

    public SettingsStorage(SharedPreferences sharedPreferences, SettingsSerializer settingsSerializer) {
        this.sharedPreferences = sharedPreferences;
        this.settingsSerializer = settingsSerializer;
    }
}
