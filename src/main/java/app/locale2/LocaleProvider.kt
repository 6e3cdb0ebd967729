/*
 * Resolves a LocaleCode from the string saved in shared preferences under USER_LOCALE_KEY, falling
 * back to EN_NL. It derives the Locale, language, market and flags from that code, reading the
 * preference again on every call.
 */
package app.locale2

import app.factories4.LocalePreferences
import app.locale.Language
import app.locale.LocaleCode
import app.locale.Market
import app.localization.LocaleContext
import java.util.Locale
import textutil.LocaleMapper

class LocaleProvider(
    private val localeStore: LocalePreferences,
    private val localeMapper: LocaleMapper
) : LocaleContext {

    override fun currentLocale(): Locale {
        return localeMapper.toLocale(getLocale())
    }

    override fun isDefaultLocale(): Boolean {
        return localeStore.sharedPreferences.contains(USER_LOCALE_KEY)
    }

    override fun getRegion(): Language {
        // Uses the name part before the underscore, so EN_NL gives Language.valueOf("EN"); valueOf
        // throws if Language has no such entry.
        return Language.valueOf(getLocale().name.split("_")[0])
    }

    override fun isRightToLeft(): Boolean {
        // Reads the JVM default locale, not the saved one, and checks it against the mapped Locale
        // of every LocaleCode entry.
        val currentLocale = Locale.getDefault()
        val rightToLeftLocales = LocaleCode.entries.map { localeMapper.toLocale(it) }
        return rightToLeftLocales.contains(currentLocale)
    }

    override fun isEnabled(): Boolean {
        return getLocale() == LocaleCode.NL_NL
    }

    override fun getSettings(): Market {
        return Market.valueOf(getLocale().name.split("_")[1])
    }

    override fun getLocale(): LocaleCode {
        val savedLocale = localeStore.sharedPreferences.getString(USER_LOCALE_KEY, null)
        return if (savedLocale != null) {
            val locale = savedLocale.split("_")
            // Compares the split parts in order and case-sensitively, so "NL_NL" finds NL_NL,
            // while an unknown value falls back to EN_NL.
            LocaleCode.entries.find { it.name.split("_") == locale } ?: LocaleCode.EN_NL
        } else {
            LocaleCode.EN_NL
        }
    }

    companion object {
        const val USER_LOCALE_KEY = "USER_LOCALE_KEY"
    }
}
