package search

import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.search.results.presentation.api.models.TempSearchResult

/**
 * The search the filter screen reloads its facets through (`eu/telmetix/shop/search/filter/ReloadFacetsContinuation.kt`),
 * which the tree holds nowhere under this name: the results of [SearchParameters] (the query with
 * the chosen filters, navigation nodes and sort order) with their count and facets.
 */
internal interface SearchRepository {
    suspend fun fetchFacets(parameters: SearchParameters): Resource<TempSearchResult>
}
