package locale

import logging.Logger
import java.util.Locale

/**
 * Expose the supported locale and provide helper methods to convert to various locale types.
 */
class LocaleManager(
    val localeStore: LocalePreferences,
    private val localeMapper: LocaleMapper,
    private val logger: Logger
) {

    /**
     * Both German-country locales count, whatever their language.
     */
    /** The stored locale, as the energy gate reads it. */
    val store: LocalePreferences get() = localeStore

    fun isGerman() = localeStore.currentLocale() == SupportedLocale.DE_DE ||
            localeStore.currentLocale() == SupportedLocale.EN_DE

    fun selectedCountry() = localeMapper.toCountry(localeStore.currentLocale())

    /** The locale the app runs in, as the user chose it (not the device's). */
    fun appLanguage() = localeStore.currentLocale()

    /** The device's language and country, as the view models that hold a LocaleManager ask for them. */
    fun defaultLanguage() = LocaleManager.defaultLanguage()

    fun defaultCountry() = LocaleManager.defaultCountry()

    companion object {
        // Returns null when the device language, such as "es", has no Language entry.
        fun defaultLanguage() =
            Language.values().find { it.name.equals(Locale.getDefault().language, ignoreCase = true) }
        // Locale.getDefault().country can be empty, which finds nothing and gives null.
        fun defaultCountry() =
            Country.values().find { it.name.equals(Locale.getDefault().country, ignoreCase = true) }
    }
}
