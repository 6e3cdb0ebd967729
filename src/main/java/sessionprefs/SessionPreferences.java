package sessionprefs;

import android.content.SharedPreferences;

/**
 * Holds the preferences that the container wires into it.
 */
public final class SessionPreferences {
    public final SharedPreferences preferences;

    public SessionPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
