package app.gartatec

import android.content.SharedPreferences
import androidx.core.content.edit
import app.common2.ThemeMode

/**
 * The theme mode the user picked, kept in the app's preferences; until a pick it follows the
 * system.
 */
class DarkModeSettings(private val preferences: SharedPreferences) {
    val mode: ThemeMode
        get() = preferences.getString(DARK_MODE_KEY, null)
            ?.let { stored -> ThemeMode.entries.find { it.name == stored } }
            ?: ThemeMode.SYSTEM

    fun currentTheme(): ThemeMode = mode

    fun selectMode(mode: ThemeMode) {
        preferences.edit {
            putString(DARK_MODE_KEY, mode.name)
        }
    }

    private companion object {
        const val DARK_MODE_KEY = "DARK_MODE_KEY"
    }
}
