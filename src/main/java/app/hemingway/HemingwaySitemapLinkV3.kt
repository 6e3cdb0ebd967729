/*
 * Holds a sitemap link: an optional title and filter flag plus a required SitemapNode2 giving the
 * node's title, relative URL and presentation format.
 */
package app.hemingway

import app.graphql.SitemapPresentationFormat

data class HemingwaySitemapLinkV3(
  val title: String?,
  val sitemapNode: SitemapNode2,
  val isFilterPage: Boolean?,
) : bb.h0_2.a_2 {
  data class SitemapNode2(
    val title: String,
    val relativeUrl: String,
    val presentationFormat: SitemapPresentationFormat,
  )
}
