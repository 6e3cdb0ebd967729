/*
 * Loads a further page of search results. It builds SearchPageParameters from the mapped query,
 * the filter store's ids, applied filters and sorting, the requested page, and a postal code, then
 * runs filterResultsUseCase. A Success is merged into state, and an Error switches the content to
 * the error view.
 */
package search.base

import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.presentation.SearchQueryViewState
import postalcode.PostalCodeStore
import search.SearchPageParameters

internal suspend fun BaseSearchViewModel.handleLoadMoreResults(searchQueryViewState: SearchQueryViewState, page: Int) {
    try {
        val searchQuery = searchQueryViewState.mapToDomain()
        val appliedFilters = filterStore.appliedFilters()
        val store = filterStore
        // adLoader.delegate must be a PostalCodeStore, or the cast throws and the catch below
        // handles it.
        val postalCode = (adLoader.delegate as PostalCodeStore).readPostalCode()
        val parameters = SearchPageParameters(searchQuery, store.filterIds, appliedFilters, store.sorting, page, postalCode)
        val resource = filterResultsUseCase(parameters)
        when (resource) {
            is Resource.Error -> {
                reduceState(ListMapper(0))
                logger.warning("Retrieving more search results (pagination) in Search Screen " + resource.error)
            }
            is Resource.Success -> {
                reduceState(SearchResultPageStateUpdater(this, resource.data))
            }
        }
    } catch (t: Throwable) {
        reduceState(SearchViewStateUpdater(0))
        logger.error("Retrieving more search results (pagination) in Search Screen", t, emptyList())
    }
}
