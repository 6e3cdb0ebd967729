/*
 * Saves the user's chosen locale in SharedPreferences under one key and reads it back. Reads go
 * through fromTag, so they accept exactly the names that setLocale writes. A missing or
 * unrecognised value falls back to EN_NL.
 */
package locale

import android.content.SharedPreferences
import java.util.Locale

class LocalePreferences(private val sharedPrefs: SharedPreferences, val localeMapper: LocaleMapper) {
    companion object {
        private const val USER_LOCALE_KEY = "USER_LOCALE_KEY"
    }

    fun currentLocale(): SupportedLocale {
        val localeString = sharedPrefs.getString(USER_LOCALE_KEY, null)
        return localeString?.let { localeMapper.fromTag(localeString) } ?: SupportedLocale.EN_NL
    }

    val currentLocale: SupportedLocale
        get() = currentLocale()

    /** The app's locale under the name that the energy screens ask for it by. */
    fun defaultLanguage(): SupportedLocale = currentLocale()

    fun localeTag(): String {
        // For example, FR_BE becomes "fr-be".
        return currentLocale().toString().replace("_", "-").lowercase()
    }

    fun setLocale(locale: SupportedLocale) {
        // This sets the JVM default locale right away. The preference write through apply() is
        // asynchronous.
        Locale.setDefault(localeMapper.toLocale(locale))
        with(sharedPrefs.edit()) {
            putString(USER_LOCALE_KEY, locale.name)
            apply();
        }
    }
}
