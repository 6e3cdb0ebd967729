package tabprefs;

import android.content.SharedPreferences;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class TabPreferences {
    public final SharedPreferences preferences;

    public TabPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
