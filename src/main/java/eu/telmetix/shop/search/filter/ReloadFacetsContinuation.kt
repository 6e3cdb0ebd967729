/*
 * Rebuilds search parameters from the filter view model's current query, selected filters,
 * navigation nodes, sort option and stored postal code, then fetches facets for them and feeds the
 * outcome back into that view model. A failure is logged and the facets are cleared through a
 * state reduction. A success is reduced into state and cached as the view model's temporary search
 * result, and then one analytics event is chosen by the kind of selection that triggered the
 * reload. The facet name and value passed in are used only for that tracking.
 */
package eu.telmetix.shop.search.filter

import app.analytics.events.SearchTrackingEvent
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.search.results.presentation.api.models.TempSearchResult
import kotlinx.coroutines.CoroutineScope
import logging.Logger.Companion.logError
import postalcode.PostalCodeStore
import search.SearchParameters
import search.SearchRepository
import textutil.toSnakeCase
import ui.lazy.pager.ClearFacetsAction
import ui.lazy.pager.FacetsLoadedAction

class ReloadFacetsContinuation(
    val viewModel: FilterViewModel,
    val facetName: String,
    val facetValue: String,
    val selectionType: FilterViewModel.SelectionType?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This is flagged as a non-explicit search. The postal code comes from casting the use
        // case's store to PostalCodeStore, so that store must actually be one.
        val searchParameters = SearchParameters(
            searchQuery = viewModel.searchQuery.mapToDomain(),
            filters = viewModel.filterStore.selectedFilters(),
            navigationNodeIds = viewModel.filterStore.navigationNodeIds,
            sortOption = viewModel.filterStore.sortOption,
            isExplicitSearch = false,
            postalCode = (viewModel.getStoredUserPostalCode.store as PostalCodeStore).readPostalCode()
        )

        // The use case's property is cast to SearchRepository before fetching. Only the Error and
        // Success outcomes of the Resource are acted on.
        when (val result = (viewModel.getRefinedSearchResultUseCase.a as SearchRepository).fetchFacets(searchParameters)) {
            is Resource.Error -> {
                viewModel.logger.logError("Retrieving facets in Filter Overview Screen ${result.error}")
                // The error is only logged, not shown. Facets are cleared so the screen does not
                // keep showing facets from an earlier parameter set.
                viewModel.reduceState(ClearFacetsAction(1))
            }
            is Resource.Success -> {
                val searchResult = result.data
                // The action receives the view model itself together with the new result. It is
                // reduced before tempSearchResult is replaced below.
                viewModel.reduceState(FacetsLoadedAction(viewModel, searchResult, 1))
                // Caches the fetched fields. Every tracking branch below reads totalResults from
                // this cache, so the assignment must come before the tracking.
                viewModel.tempSearchResult = TempSearchResult(
                    products = searchResult.products,
                    totalResults = searchResult.totalResults,
                    nextPage = searchResult.nextPage,
                    facets = searchResult.facets,
                    hasSubscription = searchResult.hasSubscription,
                    productTypeIds = searchResult.productTypeIds
                )

                // A null selectionType, or any type not listed here, sends no event.
                when (selectionType) {
                    // Selecting and deselecting send the same event with the snake-cased facet
                    // name and the raw value, so the event does not record which of the two
                    // happened.
                    FilterViewModel.SelectionType.SELECT, FilterViewModel.SelectionType.DESELECT -> {
                        viewModel.analyticsTracker.trackEvent(
                            SearchTrackingEvent.FacetSearchEvent(
                                facetType = facetName.toSnakeCase(),
                                facetValue = facetValue,
                                searchResultCount = viewModel.tempSearchResult.totalResults,
                                filterOrigin = SearchTrackingEvent.FilterOverlayOrigin.FILTER_AND_SORT_OVERLAY
                            )
                        )
                    }
                    // Price tracking ignores the passed facetValue and reads the filter store
                    // under the "prijs" key instead. If that key is absent, no event is sent.
                    FilterViewModel.SelectionType.PRICE -> {
                        // first selected value of the price facet
                        viewModel.filterStore.filters["prijs"]?.get(0)?.let { value ->
                            viewModel.analyticsTracker.trackEvent(
                                SearchTrackingEvent.PriceFilterEvent(
                                    priceValue = value,
                                    searchResultCount = viewModel.tempSearchResult.totalResults,
                                    priceOverlayOrigin = SearchTrackingEvent.PriceOverlayOrigin.FILTER_AND_SORT_OVERLAY
                                )
                            )
                        }
                    }

                    // For sort changes, facetName is sent as the snake-cased sort parameter and
                    // facetValue as the chosen value.
                    FilterViewModel.SelectionType.SORT -> {
                        viewModel.analyticsTracker.trackEvent(
                            SearchTrackingEvent.FacetSortEvent(
                                params = facetName.toSnakeCase(),
                                value = facetValue,
                                searchResultCount = viewModel.tempSearchResult.totalResults,
                                sortOrigin = SearchTrackingEvent.SortOverlayOrigin.FILTER_AND_SORT_OVERLAY
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
