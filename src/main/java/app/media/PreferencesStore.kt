package app.media

import android.content.SharedPreferences

/**
 * Wraps the given SharedPreferences without adding behaviour of its own.
 */
class PreferencesStore(val sharedPreferences: SharedPreferences)
