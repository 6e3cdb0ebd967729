/*
 * Lists the destinations search can navigate to, all nested in the sealed Navigate so a `when`
 * over them can be exhaustive; data classes carry the id, query, url or path each target needs.
 */
package eu.telmetix.shop.presentation.search

sealed interface SearchNavigation {
    sealed interface Navigate : SearchNavigation {
        object NavigateHome : Navigate
        object NavigateBack : Navigate
        object ToSearchHistory : Navigate
        data class ToDeeplink(val url: String) : Navigate
        data class ToProduct(val id: String) : Navigate
        data class ToCatalogDetail(val catalogId: String) : Navigate
        data class ToQuerySearchResultScreen(val query: String) : Navigate
        data class ToCatalogSearchScreen(val basePath: String, val title: String) : Navigate

    }
}
