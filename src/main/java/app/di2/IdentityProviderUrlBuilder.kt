/*
 * Builds login URLs on the identity-provider host for the stored locale's country. The path is
 * added as given, with no slash trimming or fragment split.
 */
package app.di2

import app.config.EnvironmentConfig
import locale.LocalePreferences
import locale.SupportedLocale.*
import okhttp3.HttpUrl

class IdentityProviderUrlBuilder(
    private val localeStore: LocalePreferences,
    private val buildConfigResourcesProvider: EnvironmentConfig
) {

    fun buildUrl(path: String?): HttpUrl.Builder {
        val url = HttpUrl.Builder()
        url.scheme("https")

        when (localeStore.currentLocale()) {
            // With no stored locale, the Netherlands host is used.
            NL_NL, EN_NL, null -> url.host(buildConfigResourcesProvider.identityUrls.netherlands)
            NL_BE, FR_BE, EN_BE -> url.host(buildConfigResourcesProvider.identityUrls.belgium)
            DE_DE, EN_DE -> url.host(buildConfigResourcesProvider.identityUrls.germany)
        }

        if (path != null) {
            url.addPathSegments(path)
        }

        return url
    }
}
