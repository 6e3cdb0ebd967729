package prefstore;

import android.content.SharedPreferences;

/**
 * Holds the shared preferences that the container wires into it.
 */
public final class PreferenceStore {
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
