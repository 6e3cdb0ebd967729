package search.base

import eu.telmetix.shop.common.domain.SitemapNode

/**
 * What the search results screens' base asks of them, which the tree holds nowhere: the
 * navigation actions that their `performNavigationSideEffect` takes (`QuerySearchResultFragment.kt`).
 */
sealed class BaseSearchAction {
    sealed class Navigation : BaseSearchAction() {
        data class ToProduct(val id: String, val isFromSubscriptionSearchResult: Boolean) : Navigation()

        data class ToCatalogSearchScreen(val basePath: String, val title: String) : Navigation()

        data class ToCrossSell(val productId: String) : Navigation()

        data class ToSelreTec(val sitemapNode: SitemapNode) : Navigation()
    }
}
