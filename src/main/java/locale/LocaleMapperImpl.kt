/*
 * Derives every conversion by splitting the SupportedLocale name on "_", with the language first
 * and the country second. For every constant, both parts exist in Language and Country, so valueOf
 * does not throw. Unknown inputs to fromLocale and fromTag give null.
 */
package locale

import java.util.Locale

class LocaleMapperImpl : LocaleMapper{
    override fun toLanguage(locale: SupportedLocale) =
        Language.valueOf(locale.name.split("_")[0])

    override fun toCountry(locale: SupportedLocale) =
        Country.valueOf(locale.name.split("_")[1])

    override fun toLocale(locale: SupportedLocale): Locale {
        val localeLanguageAndCountry = locale.name.split("_")
        return Locale(localeLanguageAndCountry[0], localeLanguageAndCountry[1])
    }

    override fun fromLocale(nativeLocale: Locale): SupportedLocale? {
        // Locale normalises case, so Locale("fr", "BE") matches FR_BE.
        return SupportedLocale.values().firstOrNull{ toLocale(it) == nativeLocale }
    }

    override fun fromTag(tag: String): SupportedLocale?{
        // The match is case-sensitive and needs "_". "NL_BE" matches, but "nl_be" or "NL-BE"
        // return null.
        val localeParts = tag.split("_")
        return SupportedLocale.values().firstOrNull{it.name.split("_") == localeParts}
    }
}
