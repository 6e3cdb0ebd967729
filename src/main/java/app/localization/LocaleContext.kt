package app.localization

import locale.Currency
import app.locale.Language
import app.locale.Market
import java.util.Locale

/**
 * Provides access to the current locale and related settings.
 */
interface LocaleContext {
    /**
     * Gets the active currency.
     *
     * @return The configured currency
     */
    val currency: Currency

    /**
     * Gets the active locale.
     *
     * @return The configured locale
     */
    fun currentLocale(): Locale

    /**
     * Gets the active language.
     *
     * @return The configured language
     */
    fun getLocale(): Language

    /**
     * Gets the active market settings.
     *
     * @return The current market object
     */
    fun getSettings(): Market

    /**
     * Checks whether the default locale is active.
     *
     * @return true if the default locale is active
     */
    fun isDefaultLocale(): Boolean

    /**
     * Checks whether the current language uses right-to-left direction.
     *
     * @return true for RTL languages, otherwise false
     */
    fun isRightToLeft(): Boolean

    /**
     * Checks whether locale options are enabled.
     *
     * @return true when enabled
     */
    fun isEnabled(): Boolean
}
