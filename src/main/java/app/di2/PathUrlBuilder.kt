/*
 * Turns site paths into absolute URL strings on the current locale's host, with its language
 * prefix, and turns absolute URLs back into relative paths. A companion table of locale prefixes
 * serves both directions.
 */
package app.di2

import android.net.Uri
import app.config.EnvironmentConfig
import locale.LocalePreferences
import locale.SupportedLocale
import locale.SupportedLocale.*

class PathUrlBuilder(
    private val localeStore: LocalePreferences,
    private val buildConfigResourcesProvider: EnvironmentConfig
) {

    fun buildUrl(path: String?): String {
        val trimmedPath = path?.removePrefix("/")

        return Uri.Builder().apply {
            scheme("https")

            authority(
                when (localeStore.currentLocale()) {
                    NL_NL, EN_NL -> buildConfigResourcesProvider.baseUrls.netherlands
                    NL_BE, FR_BE, EN_BE -> buildConfigResourcesProvider.baseUrls.belgium
                    DE_DE, EN_DE -> buildConfigResourcesProvider.baseUrls.germany
                }
            )

            // Only the first prefix is used here: "fr" for FR_BE, "nl" for NL_BE, and "" for NL_NL
            // and DE_DE.
            appendPath(localePrefixes(localeStore.currentLocale()).first())

            if (trimmedPath != null) {
                appendEncodedPath(trimmedPath)
            }
        }.build().toString()
    }

    fun relativePath(absoluteUrl: String): String {
        return stripLocalePrefix(absoluteUrl).joinToString("/")
    }

    private fun stripLocalePrefix(absoluteUrl: String): List<String> {
        val pathParts = Uri.parse(absoluteUrl).pathSegments

        // drop(0) always hands back a new list
        return when {
            // The null table lists every language prefix, so any leading nl, fr or en segment is
            // stripped, whatever the current locale.
            pathParts.isNotEmpty() && localePrefixes(null).contains(pathParts[0]) -> {
                pathParts.drop(1)
            }
            else -> pathParts
        }.drop(0)
    }

    companion object {

        @Suppress("LongMethod")
        private fun localePrefixes(locale: SupportedLocale?): List<String> {
            // buildUrl reads only the first entry for a locale, so the second entry for NL_BE is
            // never read there.
            return when (locale) {
                NL_BE -> listOf("nl", "")
                FR_BE -> listOf("fr")
                EN_BE, EN_NL -> listOf("en")
                DE_DE -> listOf("")
                EN_DE -> listOf("en")
                NL_NL -> listOf("")
                null -> listOf("nl", "fr", "en")
            }
        }
    }
}
