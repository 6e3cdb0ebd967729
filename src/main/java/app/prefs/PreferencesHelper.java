/*
 * Stores one string preference; apply() updates memory at once and writes to disk in the
 * background, reporting no success or failure.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class PreferencesHelper {
    public static void saveString(SharedPreferences sharedPreferences, String key, String value) {
        SharedPreferences.Editor editor;
        editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
