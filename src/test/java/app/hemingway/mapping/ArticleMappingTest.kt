/*
 * Checks how toLink turns Hemingway link wrappers into Link2 values. A sitemap link yields its
 * node title and a URL built from the node's relative URL. An external link yields an EXTERNAL
 * Link2 only when it has a title.
 */
package app.hemingway.mapping

import app.content.model.Link2
import app.content.model.LinkType
import app.graphql.SitemapPresentationFormat
import app.hemingway.HemingwayExternalLinkV3
import app.hemingway.HemingwayLinkV3
import app.hemingway.HemingwaySitemapLinkV3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ArticleMappingTest {
    /**
     * Builds a sitemap-typed wrapper whose node is titled TVs with the advice-page format; filter
     * is passed as the sitemap link's last argument.
     */
    private fun sitemap(relativeUrl: String, filter: Boolean) = HemingwayLinkV3(
        "HemingwaySitemapLinkV3",
        HemingwaySitemapLinkV3(null, HemingwaySitemapLinkV3.SitemapNode2("TVs", relativeUrl, SitemapPresentationFormat.AdvicePage), filter),
        null, null,
    )

    @Test
    fun aFilterPageLinkGetsOneFilterSegmentAndTheNodeTitle() {
        // With the filter flag set, both "/tv/" and "/tv" give "/tv/filter", so a trailing slash
        // does not produce a doubled separator; without the flag "/tv" stays as it is.
        assertEquals(Link2("TVs", "/tv/filter"), sitemap("/tv/", true).toLink())
        assertEquals(Link2("TVs", "/tv/filter"), sitemap("/tv", true).toLink())
        assertEquals(Link2("TVs", "/tv"), sitemap("/tv", false).toLink())
    }

    @Test
    fun anExternalLinkCountsOnlyWithATitle() {
        fun external(title: String?) = HemingwayLinkV3("HemingwayExternalLinkV3", null, HemingwayExternalLinkV3(title, "https://example.org/a"), null)

        assertEquals(Link2("Guide", "https://example.org/a", LinkType.EXTERNAL), external("Guide").toLink())
        assertNull(external(null).toLink())
    }
}
