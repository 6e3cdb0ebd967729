package search

import eu.telmetix.shop.common.domain.SearchQuery

/**
 * A request for the facets (and first products) of a search: the query, the categories and facet
 * values picked so far, the sort order, and whether the search is tracked.
 */
data class FacetsRequest(
    val searchQuery: SearchQuery,
    val selectedCategoryIds: List<String>?,
    val selectedFacetValues: List<SearchFilter>,
    val sortOrder: SortOrder,
    val includeTrackingData: Boolean,
    val postalCode: String?,
)
