/*
 * Bundles the query, navigation nodes, filters, sort order, page number and optional postal code
 * for one results page.
 */
package search

import eu.telmetix.shop.common.domain.SearchQuery

data class SearchPageParameters(
    val searchQuery: SearchQuery,
    val navigationNodeIds: List<String>?,
    val filters: List<SearchFilter>,
    val sortOption: SortOrder,
    val page: Int,
    val postalCode: String?
)
