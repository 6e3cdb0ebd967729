/*
 * Pairs the text of a sitemap suggestion with its slug.
 */
package suggestion

data class SitemapSuggestion(
    val suggestion: String, val slug: String)
