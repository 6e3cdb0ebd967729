package app.prefs

import android.content.SharedPreferences

// The extension form of PreferencesHelper.saveString, as the Kotlin callers write it.
fun SharedPreferences.saveString(key: String, value: String) = PreferencesHelper.saveString(this, key, value)
