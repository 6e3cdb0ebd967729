/*
 * Resolves a search query to a destination and acts on it. Path queries go through
 * searchPathResolver and typed text goes through viewStateStore. Storefront and catalog
 * destinations emit navigation actions built from their sitemap node, while search results update
 * the query state and start loading results.
 */
package search.base

import androidx.lifecycle.viewModelScope
import eu.telmetix.shop.common.domain.SitemapNode
import eu.telmetix.shop.common.presentation.SearchQueryViewState
import kotlinx.coroutines.launch
import search.SearchDestination

internal suspend fun BaseSearchViewModel.getSearchNavigationResult(searchQueryViewState: SearchQueryViewState) {
    val searchDestination: SearchDestination = when (searchQueryViewState) {
        is SearchQueryViewState.PathSearchQueryViewState -> {
            searchPathResolver(searchQueryViewState.path)
        }
        is SearchQueryViewState.StringSearchQueryViewState -> {
            viewStateStore(searchQueryViewState.input)
        }
    }
    when (searchDestination) {
        is SearchDestination.Storefront -> {
            sendEvent(
                BaseSearchAction.Navigation.ToSelreTec(
                    searchDestination.sitemapNode
                )
            )
        }
        is SearchDestination.CatalogSearch -> {
            // The catalog screen receives only the node's relative URL and title.
            val sitemapNode: SitemapNode = searchDestination.sitemapNode
            sendEvent(
                BaseSearchAction.Navigation.ToCatalogSearchScreen(sitemapNode.relativeUrl, sitemapNode.title)
            )
        }
        is SearchDestination.SearchResults -> {
            reduceState(SearchQueryStateUpdater(0, searchQueryViewState))
            // This flag tells the loader whether the query came from typed text rather than from a
            // path.
            val isStringSearch = searchQueryViewState is SearchQueryViewState.StringSearchQueryViewState
            // Launched in viewModelScope, so this function returns without waiting for the results
            // to load.
            viewModelScope.launch {
                loadSearchResultsCoroutine(
                    searchQueryViewState,
                    isStringSearch
                )
            }
        }
    }
}
