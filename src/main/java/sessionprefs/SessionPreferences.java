package sessionprefs;

import android.content.SharedPreferences;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class SessionPreferences {
    public final SharedPreferences preferences;

    public SessionPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
