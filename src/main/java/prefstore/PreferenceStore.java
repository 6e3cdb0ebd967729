package prefstore;

import android.content.SharedPreferences;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class PreferenceStore {
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
