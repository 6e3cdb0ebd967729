/*
 * Answers whether a locale is saved and whether locale selection is enabled.
 */
package localesettings

interface LocaleProvider {
    fun hasSavedLocale(): Boolean

    fun isLocaleSelectionEnabled(): Boolean
}
