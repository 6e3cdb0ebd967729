package localetracking

import locale.SupportedLocale

/**
 * Logs the app's and the system's locale as user properties, and knows whether each was logged.
 */
interface LocaleUserPropertyProcessor {
    fun logAppLocaleWithContent(locale: SupportedLocale)

    fun logSystemLocale(locale: SupportedLocale)

    fun isAppLocaleLogged(): Boolean

    fun isSystemLocaleLogged(): Boolean
}
