package app.media

import android.content.SharedPreferences

/**
 * Wraps the given SharedPreferences; the debug tool stores a device model name here.
 */
class PreferencesStore(val sharedPreferences: SharedPreferences) {
    /** The same preferences, under the name the debug tool reads them by. */
    val preferences: SharedPreferences get() = sharedPreferences

    /** Stored under the key AppContainer.readDeviceInfo reads in place of Build.MODEL. */
    fun setDeviceModel(model: String) = sharedPreferences.edit().putString("DEVICE_MODEL_KEY", model).apply()
}
