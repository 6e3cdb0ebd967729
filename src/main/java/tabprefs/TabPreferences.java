package tabprefs;

import android.content.SharedPreferences;

/**
 * Holds the preferences that the container wires into it.
 */
public final class TabPreferences {
    public final SharedPreferences preferences;

    public TabPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
