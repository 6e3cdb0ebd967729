package search.base

import eu.telmetix.shop.common.domain.SitemapNode
import eu.telmetix.shop.search.filter.SearchQuery

/**
 * What the search results screens' base asks of them, which the tree holds nowhere: the
 * navigation actions that their `performNavigationSideEffect` takes (`QuerySearchResultFragment.kt`,
 * `CatalogSearchFragment.kt`). Not sealed: the two screens take different sets (the catalog
 * search no storefront page), each the ones its version's base sends.
 */
sealed class BaseSearchAction {
    abstract class Navigation : BaseSearchAction() {
        data class ToProduct(val id: String, val isFromSubscriptionSearchResult: Boolean) : Navigation()

        data class ToCatalogSearchScreen(val basePath: String, val title: String) : Navigation()

        data class ToCrossSell(val productId: String) : Navigation()

        data class ToSelreTec(val sitemapNode: SitemapNode) : Navigation()

        /** The filter screen of the page's query and filter store (`search/base/SearchViewModel.kt` sends it). */
        data class ToFilters(val query: SearchQuery, val filterStoreId: Long) : Navigation()
    }
}
