/*
 * Builds full URLs from path entries: each method looks up the entry's path text, hands it with a
 * locale to the base URL builder, then builds and stringifies the result. The resolve methods
 * differ only in where the locale comes from.
 */
package energy.links

import app.common2.StringResolver
import app.di2.BaseUrlBuilder
import locale.LocalePreferences
import locale.SupportedLocale

class UrlResolver(
    val baseUrlBuilder: BaseUrlBuilder,
    val resourceProvider: StringResolver,
    val localeStore: LocalePreferences,
) {
    /**
     * Reads the stored locale on every call, so a locale change applies to the next URL.
     */
    fun resolveUrl(energyPath: EnergyPath): String {
        val path = resourceProvider.getResourceString(energyPath.pathRes)

        return baseUrlBuilder
            .buildUrl(path, localeStore.currentLocale())
            .build()
            .toString()
    }

    /** [resolveUrl] under the name my contracts' view model calls. */
    fun getUrl(energyPath: EnergyPath): String = resolveUrl(energyPath)

    fun resolveUrlForLocale(energyPath: EnergyPath, locale: SupportedLocale): String {
        val path = resourceProvider.getResourceString(energyPath.pathRes)

        return baseUrlBuilder
            .buildUrl(path, locale)
            .build()
            .toString()
    }
}
