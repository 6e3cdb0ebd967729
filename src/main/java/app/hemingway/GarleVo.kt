package app.hemingway

import app.analytics.core.GraphQlData

/**
 * Both fields are nullable, so a response may carry neither the brand nor its sitemap node.
 */
data class GarleVoBrand(val brand: Brand?, val sitemapNode: SitemapNode2?) : GraphQlData {
  data class Brand(val __typename: String, val brand: app.hemingway.Brand)
  data class SitemapNode2(val title: String, val relativeUrl: String)
}

/** The name that the GarleVo block gives this fragment. */
typealias GarleVo = GarleVoBrand
