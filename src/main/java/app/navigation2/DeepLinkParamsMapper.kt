/*
 * Turns a deep-link URL into a flat map of string parameters for navigation. The map holds the
 * original URL, the external flag, the host and its first label, nine utm tracking values, a
 * language and destination split from the path, the current app locale, and the first query value
 * that is itself a URL. Both invoke and toQueryMap delegate to mapQuery. The result is null when
 * the URL has no scheme or is opaque.
 */
package app.navigation2

import android.net.Uri
import app.content.model.SuspendFunction2
import locale.LocaleManager
import locale.SupportedLocale

class DeepLinkParamsMapper(private val localeProvider: LocaleManager) : SuspendFunction2<DeepLinkParamsMapper.Params, Map<String, String>?> {

    data class Params(val url: String, val isExternal: Boolean)

    /** A link and whether it came from outside the app, as the deeplink screen hands them to [toQueryMap]. */
    data class UrlParams(val url: String, val isExternal: Boolean)

    /** The same as [mapQuery], for the deeplink screen's [UrlParams]. */
    fun toQueryMap(input: UrlParams): Map<String, String>? = mapQuery(Params(input.url, input.isExternal))

    override suspend operator fun invoke(input: Params): Map<String, String>? = mapQuery(input)

    fun mapQuery(input: Params): MutableMap<String, String>? {
        val deepLinkUri = Uri.parse(input.url)

        /**
         * Scheme-less strings such as "shop/item" and opaque URIs such as "mailto:x" are rejected
         * before any query lookup, since Android's Uri query accessors throw on opaque URIs.
         */
        if (deepLinkUri.scheme == null || deepLinkUri.isOpaque) return null
        with(deepLinkUri) {

            val queryParams = mutableMapOf<String, String>()
            val tracking = listOf(
            	"utm_source",
            	"utm_medium",
            	"utm_campaign",
            	"utm_term",
            	"utm_discount",
            	"utm_category",
            	"utm_offer",
            	"utm_region",
            	"utm_code"
            )
            val pathSegments = pathSegments

            queryParams += "full_url" to input.url
            queryParams += "is_external" to input.isExternal.toString()
            queryParams += "host_name" to host.orEmpty()
            // Keeps the host's first label, e.g. "de.shop.test" gives "de". A null host gives "".
            queryParams += "subsidiary" to host?.substringBefore(".").orEmpty()
            // Each tracking key is always added, with "" when the query lacks it, so all nine keys
            // are present in every result.
            tracking.forEach { queryParams += it to getQueryParameter(it).orEmpty() }
            // These empty defaults keep both keys present when the path has no segments; the
            // branch below overwrites them.
            queryParams += "lang" to ""
            queryParams += "destination" to ""
            val languageCode = pathSegments.firstOrNull()
            if (languageCode != null) {
            	val supportedLocaleCodes = SupportedLocale.entries.map { it.language.lowercase() }
            	// The match ignores case, but lang keeps the segment as written. For
            	// "/DE/shoes/red" with "de" supported, lang is "DE" and destination is
            	// "shoes/red". For "/shoes/red", destination is "shoes/red" and lang stays "".
            	val languageFound = languageCode.lowercase() in supportedLocaleCodes
            	if (languageFound) {
            		queryParams["lang"] = languageCode
            		queryParams["destination"] = pathSegments.drop(1).joinToString("/")
            	} else {
            		queryParams["destination"] = pathSegments.joinToString("/")
            	}
            }
            queryParams += "app_locale" to localeProvider.localeStore.currentLocale().toString()
            // First query parameter whose value is itself a hierarchical URL with a scheme
            queryParams += "relative_url" to queryParameterNames
	            .mapNotNull { getQueryParameter(it) }
	            .firstOrNull { Uri.parse(it).let { uri -> uri.scheme.isNullOrBlank().not() && uri.isHierarchical } }.orEmpty()

            // Callers receive this mutable map typed as a read-only Map through invoke and
            // toQueryMap.
            return queryParams
        }
    }
}
