package preferences

import android.content.SharedPreferences

/**
 * The preferences storage backed by the app's shared preferences.
 */
class PreferencesDataSource(private val sharedPreferences: SharedPreferences) : PreferencesStorage
