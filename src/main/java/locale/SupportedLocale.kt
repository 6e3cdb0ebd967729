/*
 * Locales the app supports, named LANGUAGE_COUNTRY. The language and country properties split that
 * name, so DE_DE gives "DE" for both, and EN_BE gives "EN" and "BE".
 */
package locale

enum class SupportedLocale {
    EN_NL,
    NL_NL,
    EN_BE,
    NL_BE,
    FR_BE,
    DE_DE,
    EN_DE;

    val language: String
        get() = name.split(LOCALE_SEPARATOR)[LOCALE_LANGUAGE_INDEX]
    val country: String
        get() = name.split(LOCALE_SEPARATOR)[LOCALE_COUNTRY_INDEX]

    companion object {
        private const val LOCALE_SEPARATOR = "_"
        private const val LOCALE_LANGUAGE_INDEX = 0
        private const val LOCALE_COUNTRY_INDEX = 1
        const val DUTCH = "NL"
    }
}
