/*
 * Sets the app and system locale as Firebase Analytics user properties, using the locale's enum
 * name as the value. Each set also writes a flag to SharedPreferences so callers can check whether
 * it happened before. The two is-logged methods only read those flags, so they return false until
 * the matching log method has run.
 */
package localetracking

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.firebase.analytics.FirebaseAnalytics
import locale.SupportedLocale

/**
 * Sets the locales as Firebase user properties and remembers in the app's preferences that each
 * was set.
 */
class LocaleUserPropertyProcessorImpl(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val sharedPreferences: SharedPreferences,
) : LocaleUserPropertyProcessor {
    override fun logAppLocaleWithContent(locale: SupportedLocale) {
        firebaseAnalytics.setUserProperty(APP_LOCALE_PROPERTY, locale.name)
        // The KTX edit block applies asynchronously by default, so the flag is visible to later
        // reads at once but reaches disk afterwards.
        sharedPreferences.edit { putBoolean(APP_LOCALE_LOGGED_KEY, true) }
    }

    override fun logSystemLocale(locale: SupportedLocale) {
        firebaseAnalytics.setUserProperty(SYSTEM_LOCALE_PROPERTY, locale.name)
        sharedPreferences.edit { putBoolean(SYSTEM_LOCALE_LOGGED_KEY, true) }
    }

    /**
     * False until logAppLocaleWithContent has run on these preferences; nothing here ever clears
     * the flag.
     */
    override fun isAppLocaleLogged(): Boolean = sharedPreferences.getBoolean(APP_LOCALE_LOGGED_KEY, false)

    override fun isSystemLocaleLogged(): Boolean = sharedPreferences.getBoolean(SYSTEM_LOCALE_LOGGED_KEY, false)

    companion object {
        const val APP_LOCALE_PROPERTY = "app_locale"
        const val SYSTEM_LOCALE_PROPERTY = "system_locale"
        // These preference keys are separate from the Firebase property names above; changing them
        // makes earlier flags read as false.
        const val APP_LOCALE_LOGGED_KEY = "APP_LOCALE_LOGGED_KEY"
        const val SYSTEM_LOCALE_LOGGED_KEY = "SYSTEM_LOCALE_LOGGED_KEY"
    }
}
