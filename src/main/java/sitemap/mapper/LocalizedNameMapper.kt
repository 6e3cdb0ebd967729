/*
 * Builds a locale-to-URL map from a sitemap node's hreflang entries, or returns null when no node
 * was found.
 */
package sitemap.mapper

import networking.SuspendTransformer
import app.sitemap.query.SitemapNodeUrlRefsByRelativeUrlQuery
import java.util.Locale

internal class LocalizedNameMapper :
    SuspendTransformer<SitemapNodeUrlRefsByRelativeUrlQuery.Data, Map<Locale, String>?> {

    override suspend fun transform(input: SitemapNodeUrlRefsByRelativeUrlQuery.Data): Map<Locale, String>? {
        return input.sitemapNodeByRelativeUrl?.run {
            // Entries without a tag are dropped. For a duplicate tag the later entry wins before
            // null URLs are removed, so a later null URL removes that locale entirely.
            hrefLangs
                .mapNotNull { lang ->
                    lang.hrefLang?.let { languageTag ->
                        Locale.forLanguageTag(languageTag) to lang.url
                    }
                }
                .toMap()
                .mapNotNull { it.value?.let { url -> it.key to url } }
                .toMap()
        }
    }
}
