/*
 * Builds shop web URLs as unbuilt OkHttp builders, so callers such as ProductLinkBuilder can keep
 * appending segments and query parameters. The locale picks the country host and an optional
 * language segment, then the path, the fragment and the stored marketing parameters follow.
 */
package app.di2

import app.config.EnvironmentConfig
import locale.LocalePreferences
import locale.SupportedLocale
import locale.SupportedLocale.*
import okhttp3.HttpUrl
import tracking.TrackingParams

class BaseUrlBuilder(
    val localeStore: LocalePreferences,
    private val marketingParametersHelper: TrackingParams,
    private val buildConfigResourcesProvider: EnvironmentConfig
) {

    fun buildUrl(path: String?, locale: SupportedLocale): HttpUrl.Builder {
        val url = HttpUrl.Builder()
        url.scheme("https")

        when (locale) {
            NL_NL -> {
                url.host(buildConfigResourcesProvider.baseUrls.netherlands)
            }
            NL_BE -> {
                url.host(buildConfigResourcesProvider.baseUrls.belgium)
                url.addPathSegment("nl")
            }
            FR_BE -> {
                url.host(buildConfigResourcesProvider.baseUrls.belgium)
                url.addPathSegment("fr")
            }
            EN_NL -> {
                url.host(buildConfigResourcesProvider.baseUrls.netherlands)
                url.addPathSegment("en")
            }
            EN_BE -> {
                url.host(buildConfigResourcesProvider.baseUrls.belgium)
                url.addPathSegment("en")
            }
            DE_DE -> {
                url.host(buildConfigResourcesProvider.baseUrls.germany)
            }
            EN_DE -> {
                url.host(buildConfigResourcesProvider.baseUrls.germany)
                url.addPathSegment("en")
            }
        }

        if (path != null) {
            // "/product/12#reviews" becomes ["product/12", "reviews"]: two path segments, then the
            // fragment "reviews". Text after a second "#" is dropped.
            val pathParts = path.removePrefix("/").split("#")
            url.addPathSegments(pathParts[0])
            val fragment = pathParts.getOrNull(1)
            // Without a "#", getOrNull gives null and the URL has no fragment.
            url.encodedFragment(fragment)
        }

        // These come before any query parameters that callers add later.
        marketingParametersHelper.foundParams.forEach { (parameterName, parameterValue) ->
            url.addQueryParameter(parameterName, parameterValue)
        }

        return url
    }
}
