/*
 * Converts between SupportedLocale, java.util.Locale, Language, Country and stored tag strings.
 */
package locale

import java.util.Locale

interface LocaleMapper {
    fun toLocale(locale: SupportedLocale): Locale
    fun fromLocale(nativeLocale: Locale): SupportedLocale?
    fun toLanguage(locale: SupportedLocale): Language
    fun toCountry(locale: SupportedLocale): Country
    fun fromTag(tag: String): SupportedLocale?
}
