/*
 * Translates the app's ThemeMode into AppCompat's process-wide night mode. The object method only
 * forwards, so both entry points apply the same mapping.
 */
package app.common.ui

import androidx.appcompat.app.AppCompatDelegate
import app.common2.ThemeMode

fun setDefaultNightMode2(mode: ThemeMode) {
    AppCompatDelegate.setDefaultNightMode(
        when (mode) {
            ThemeMode.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        }
    )
}

object NightModeUtils {
    fun setDefaultNightMode(mode: ThemeMode) = setDefaultNightMode2(mode)
}
