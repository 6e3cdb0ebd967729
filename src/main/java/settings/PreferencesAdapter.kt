package settings

import android.content.SharedPreferences

/**
 * The settings' view of the app's shared preferences.
 */
class PreferencesAdapter(private val sharedPreferences: SharedPreferences)
