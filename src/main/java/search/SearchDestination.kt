/*
 * Names where a search leads: a results list, or a catalog search or storefront for a sitemap
 * node.
 */
package search

import eu.telmetix.shop.common.domain.SitemapNode

sealed interface SearchDestination {

    data object SearchResults : SearchDestination

    data class CatalogSearch(val sitemapNode: SitemapNode) : SearchDestination

    data class Storefront(val sitemapNode: SitemapNode) : SearchDestination
}
