package search.base

import app.catalog.search2.SearchResultsProductsFragment
import eu.telmetix.shop.common.presentation.SearchQueryViewState

/**
 * The search results screens' state, which the tree holds nowhere, with the members its built
 * callers read: the filter store's id (the moment the page opened, as
 * `app/search/bridge/SearchQueryArgProvider.java` builds it), the query, the results' content (a
 * page's products and count, or the empty label with the searched text, as
 * `search/base/SearchResultsUpdate.java` builds them) and the header's comparison icon, whose
 * state stands nowhere in the tree: no results of this version are compared, so it holds none.
 */
data class BaseSearchViewState(
    val filterStoreId: Long,
    val query: SearchQueryViewState,
    val content: ContentViewState = ContentViewState.Loading,
    val comparisonIconViewState: Nothing? = null,
) {
    sealed class ContentViewState {
        data object Loading : ContentViewState()

        data class Content(
            val items: List<SearchResultsProductsFragment.Product>,
            val resultCount: Int,
            val isSubscriptionSearchResult: Boolean,
        ) : ContentViewState()

        data class EmptyLabelViewState(val label: String) : ContentViewState()
    }
}
